package registrars

import com.google.firebase.components.ComponentRegistrar

/** Gives the components a Firebase registrar contributes. */
interface RegistrarProcessor {
    fun collectComponents(registrar: ComponentRegistrar): List<*>
}
