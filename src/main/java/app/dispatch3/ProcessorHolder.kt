package app.dispatch3

/** The still-capture processor a capture request is submitted for. */
class ProcessorHolder
