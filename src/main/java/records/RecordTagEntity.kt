package records

/** A tag attached to task records (TaskDao.insertTags). */
class RecordTagEntity
