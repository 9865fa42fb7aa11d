package requests

// The measurement requests are the framework's own (android.adservices.measurement, SDK 33 ext 5+).
typealias DeletionRequest = android.adservices.measurement.DeletionRequest
typealias WebSourceRegistrationRequest = android.adservices.measurement.WebSourceRegistrationRequest
typealias WebTriggerRegistrationRequest = android.adservices.measurement.WebTriggerRegistrationRequest
