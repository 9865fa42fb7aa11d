package hashing;

/** Made over its owner (a value holder), which it keeps. */
public final class BaseViewModel {
    public final Object owner;

    public BaseViewModel(Object owner) {
        this.owner = owner;
    }
}
