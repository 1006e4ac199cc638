package speechrule

import configs.ConfigEntity

/** A row of the speech rule list. */
class SpeechRuleModel(@JvmField val config: ConfigEntity)
