package topicsapi

// The topics request is the framework's own (android.adservices.topics, SDK 33 ext 4+).
typealias TopicsRequest = android.adservices.topics.GetTopicsRequest
