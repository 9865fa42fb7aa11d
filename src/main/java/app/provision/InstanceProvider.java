package app.provision;

/** Hands out an instance of one dependency (a component's provider). */
public interface InstanceProvider {
    Object get();
}
