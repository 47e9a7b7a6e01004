package app.event2

//网络请求状态
data class EventNetworkRequestStatus(val status: Int)
