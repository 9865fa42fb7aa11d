package mapping;

/** Maps the result of one asynchronous step to the input of the next. */
public interface Mapper {
    Object apply(Object input);
}
