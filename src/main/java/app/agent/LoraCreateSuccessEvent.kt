package app.agent

/** Posted once the user's finished LoRA avatar has been announced on the Me page. */
class LoraCreateSuccessEvent
