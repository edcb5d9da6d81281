/*
 * Choices for the Method setting, whose default is CLEAN_HERBS.
 */
package gg.normetro.plugins.herblore.task;

public enum PotionStage
{
	CLEAN_HERBS,
	MAKE_UNF_POTS,
	FINISH_POTS,
	ALL_STAGES,
	ALL_STAGES_ALL_HERBS
}
