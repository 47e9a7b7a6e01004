/*
 * Holds observable loading-screen state for data binding: a loading flag, content, error and retry
 * visibility, text, title and a ViewCommand; only showLoading changes any of it here.
 */
package app.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.binding.ViewCommand
import com.tencent.start.di.InstanceCollection
import org.koin.core.KoinComponent

class LoadingViewModel(instances: InstanceCollection) : BaseViewModel(instances), KoinComponent {

    val loadingFlag = ObservableBoolean(true);

    val contentVisible = ObservableBoolean(true);

    val loadingInfo = ObservableField<String>()

    val errorVisible = ObservableBoolean(false)

    val retryVisible = ObservableBoolean(false)

    val loadingTitle = ObservableField<String>();

    val loadingItem = ObservableField<ViewCommand>();

    /**
     * Switches to loading with the given text and hides error and retry, whatever state came
     * before.
     */
    fun showLoading(loadingContentInfo:String){
        loadingFlag.set(true)
        contentVisible.set(true)
        loadingInfo.set(loadingContentInfo);

        errorVisible.set(false)
        retryVisible.set(false)
    }

}
