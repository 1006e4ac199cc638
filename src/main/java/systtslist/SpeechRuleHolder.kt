package systtslist

import systts.ListItemData

/** A row of the TTS config list. */
class SpeechRuleHolder(@JvmField val data: ListItemData)
