/*
 * Collects disposables so they can all be released by one dispose call, and refuses new ones
 * afterwards. add, delete and dispose share the volatile disposed flag and a resources container
 * guarded by this object's lock; the first add creates the container lazily. Once dispose runs,
 * the flag stays true and any later add disposes its argument immediately. Children that throw
 * during disposal are gathered and rethrown together after all have been tried. remove combines
 * delete with disposing the removed item.
 */
package rx.disposables;

import app.imageutil.ImageUtils;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.OpenHashSet;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

// Mode 0 keeps the resources in an open-addressing hash set, any other mode in a linked list.
public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Volatile, so the unlocked fast-path reads see a dispose made on another thread. It is read
     * again inside the lock before any change.
     */
    public volatile boolean disposed;
    /**
     * Null until the first add, then the OpenHashSet or List for the mode. dispose sets it back to
     * null, so the container no longer references the disposed children.
     */
    public Object resources;
    public final int mode;

    public CompositeDisposable(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean add(Disposable disposable) {
        int mode = this.mode;
        boolean z = true;
        switch (mode) {
            case 0:
                // Double-checked: the volatile read skips the lock once disposed, and the second
                // read under the lock closes the race with a concurrent dispose.
                if (!disposed) {
                    synchronized (this){
                        if (!disposed) {
                            OpenHashSet list = (OpenHashSet) this.resources;
                            if (list == null) {
                                list = new OpenHashSet();
                                this.resources = list;
                            }
                            list.add(disposable);
                            return z;
                        }
                    }
                }
                // Reached only when the container is already disposed. The incoming item is
                // disposed at once, so it is not left running, and add returns false.
                disposable.dispose();
                break;
            default:
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            List list = (List) this.resources;
                            if (list == null) {
                                list = new LinkedList();
                                this.resources = list;
                            }
                            // List mode keeps duplicates: adding the same item twice stores it
                            // twice, so dispose calls its dispose twice and one delete removes
                            // only one copy.
                            list.add(disposable);
                            return z;
                        }
                    }
                }
                disposable.dispose();
                break;
        }
        return false;
    }

    @Override
    public final boolean delete(Disposable disposable) {
        int mode = this.mode;
        boolean z = true;
        switch (mode) {
            case 0:
                // Null is rejected before the disposed check, so it throws even on a disposed
                // container. The two modes differ only in the message.
                Objects.requireNonNull(disposable, "disposable is null");
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            OpenHashSet list = (OpenHashSet) this.resources;
                            // delete only detaches and never disposes the item. It returns false
                            // when the container is disposed or the item was never added or
                            // already removed.
                            if (list != null && list.remove(disposable)) {
                                return z;
                            }
                        }
                    }
                }
                break;
            default:
                Objects.requireNonNull(disposable, "Disposable item is null");
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            List list = (List) this.resources;
                            if (list != null && list.remove(disposable)) {
                                return z;
                            }
                        }
                    }
                }
                break;
        }
        return false;
    }

    /**
     * Both branches are empty; in either mode the result is just the volatile flag.
     */
    public final boolean isDisposed() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
        return disposed;
    }

    @Override
    public final void dispose() {
        int mode = this.mode;
        // Collects errors thrown by children, created lazily so a pass without errors allocates
        // nothing.
        List list = null;
        switch (mode) {
            case 0:
                if (!disposed) {
                    OpenHashSet list0;
                    synchronized (this) {
                        if (disposed) {
                            return;
                        }
                        // The flag is set and the container detached under the lock, but children
                        // are disposed after leaving it. This way the lock is not held while their
                        // dispose code runs.
                        disposed = true;
                        list0 = (OpenHashSet) this.resources;
                        this.resources = null;
                    }
                    if (list0 != null) {
                        // keys() is the hash set's backing array, whose empty slots hold null; the
                        // instanceof test skips them.
                        for (Object obj : list0.keys()) {
                            if (obj instanceof Disposable) {
                                try {
                                    ((Disposable)obj).dispose();
                                } catch (Throwable e) {
                                    // Each failure is passed here first; whatever it lets through
                                    // is recorded, and the loop moves on to the next child.
                                    ImageUtils.rethrowFatal(e);
                                    if (list == null) {
                                        list = new ArrayList();
                                    }
                                    list.add(e);
                                }
                            }
                        }
                        if (list != null) {
                            if (list.size() == 1) {
                                // Example: one failing child gives a single error thrown through
                                // wrapOrThrow. Two or more are thrown together as one
                                // CompositeException, always after every child has been tried.
                                throw ExceptionHelper.wrapOrThrow((Throwable) list.get(0));
                            }
                            throw new CompositeException(list);
                        }
                    }
                }
                break;
            default:
                if (!disposed) {
                    List list0;
                    synchronized (this) {
                        if (disposed) {
                            return;
                        }
                        disposed = true;
                        list0 = (List) this.resources;
                        this.resources = null;
                    }
                    if (list0 != null) {
                        // Children are disposed in insertion order. List mode has no empty slots,
                        // so every element is cast directly.
                        for (Object obj : list0) {
                            try {
                                ((Disposable)obj).dispose();
                            } catch (Throwable e) {
                                ImageUtils.rethrowFatal(e);
                                if (list == null) {
                                    list = new ArrayList();
                                }
                                list.add(e);
                            }
                        }
                        if (list != null) {
                            if (list.size() == 1) {
                                throw ExceptionHelper.wrapOrThrow((Throwable) list.get(0));
                            }
                            throw new CompositeException(list);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final boolean remove(Disposable disposable) {
        int mode = this.mode;
        boolean z = true;
        switch (mode) {
            case 0:
                if (delete(disposable)) {
                    disposable.dispose();
                } else {
                    z = false;
                }
                break;
            default:
                if (delete(disposable)) {
                    disposable.dispose();
                } else {
                    z = false;
                }
                break;
        }
        return z;
    }
}
