package s3;

/** A track output that shifts sample times (media.TypeSwitchAdapter type 5 passes it through). */
public interface o_2 {
}
