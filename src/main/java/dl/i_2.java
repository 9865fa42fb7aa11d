package dl;

/**
 * A disk cache as the write-failure lambdas see it: ResultLambda marks its journal as having
 * errors (o), and FlowCallback detaches a failed editor while holding the cache's lock.
 */
public class i_2 {
    public boolean o;
}
