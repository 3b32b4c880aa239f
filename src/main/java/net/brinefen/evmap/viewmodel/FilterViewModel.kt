package net.brinefen.evmap.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.brinefen.evmap.model.FilterValue
import net.brinefen.evmap.model.FilterWithValue

/**
 * The filter screen: the data source's filters, each with its value in the current profile.
 */
class FilterViewModel(application: Application) : AndroidViewModel(application) {
    val filtersWithValue: LiveData<List<FilterWithValue<out FilterValue>>> = MutableLiveData()
}
