package da

/** The app-set-id client; its service is a [d_2] once connected. */
class b_2(service: d_2?) : s9.f_2(service)
