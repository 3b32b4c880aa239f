/*
 * Holds filter settings as Room rows keyed by filter key, profile and data source, deleted along
 * with their FilterProfile. Each setter calls notifyChange so bound views update. Equality
 * compares kind, key, content, profile and data source, while the hash uses only key and content,
 * which equal values share. copyTo makes an independent copy, and scoped stamps it with the target
 * profile and data source.
 */
package net.brinefen.evmap.model

import androidx.databinding.BaseObservable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import net.brinefen.evmap.storage.FilterProfile

/**
 * The value of one filter in one filter profile of a data source. Observable, so a filter row
 * shows changes made elsewhere (such as in the multi-select dialog).
 */
sealed class FilterValue : BaseObservable() {
    abstract val key: String
    /**
     * Reading this before assignment throws; equals goes through dataSourceOrNull to avoid that,
     * treating an unset source as null.
     */
    lateinit var dataSource: String
    /**
     * Stays 0 until scoped or a loaded row sets it.
     */
    var profile: Long = 0

    protected abstract val content: Any

    override fun equals(other: Any?): Boolean =
        other is FilterValue && other.javaClass == javaClass && other.key == key &&
                other.content == content && other.profile == profile &&
                other.dataSourceOrNull() == dataSourceOrNull()

    override fun hashCode(): Int = key.hashCode() * 31 + content.hashCode()

    private fun dataSourceOrNull() = if (this::dataSource.isInitialized) dataSource else null

    /**
     * A copy of this value for another profile.
     */
    abstract fun copyTo(profile: Long, dataSource: String): FilterValue

    /**
     * Sets both on the receiver in place and returns it, so copyTo can chain it after the
     * constructor.
     */
    protected fun <T : FilterValue> T.scoped(profile: Long, dataSource: String): T {
        this.profile = profile
        this.dataSource = dataSource
        return this
    }
}

@Entity(
    primaryKeys = ["key", "profile", "dataSource"],
    foreignKeys = [ForeignKey(
        entity = FilterProfile::class,
        parentColumns = ["id", "dataSource"],
        childColumns = ["profile", "dataSource"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("profile", "dataSource")]
)
class BooleanFilterValue(override val key: String, value: Boolean) : FilterValue() {
    var value: Boolean = value
        set(value) {
            field = value
            notifyChange()
        }

    override val content get() = value

    override fun copyTo(profile: Long, dataSource: String) =
        BooleanFilterValue(key, value).scoped(profile, dataSource)
}

@Entity(
    primaryKeys = ["key", "profile", "dataSource"],
    foreignKeys = [ForeignKey(
        entity = FilterProfile::class,
        parentColumns = ["id", "dataSource"],
        childColumns = ["profile", "dataSource"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("profile", "dataSource")]
)
class MultipleChoiceFilterValue(
    override val key: String,
    values: MutableSet<String>,
    all: Boolean
) : FilterValue() {
    var values: MutableSet<String> = values
        set(value) {
            field = value
            notifyChange()
        }
    var all: Boolean = all
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * A pair, so all = true with {a} differs from all = false with {a}.
     */
    override val content get() = all to values

    /**
     * toMutableSet gives the copy its own set, so editing one profile's choices leaves the other's
     * alone.
     */
    override fun copyTo(profile: Long, dataSource: String) =
        MultipleChoiceFilterValue(key, values.toMutableSet(), all).scoped(profile, dataSource)
}

@Entity(
    primaryKeys = ["key", "profile", "dataSource"],
    foreignKeys = [ForeignKey(
        entity = FilterProfile::class,
        parentColumns = ["id", "dataSource"],
        childColumns = ["profile", "dataSource"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("profile", "dataSource")]
)
class SliderFilterValue(override val key: String, value: Int) : FilterValue() {
    var value: Int = value
        set(value) {
            field = value
            notifyChange()
        }

    override val content get() = value

    override fun copyTo(profile: Long, dataSource: String) =
        SliderFilterValue(key, value).scoped(profile, dataSource)
}
