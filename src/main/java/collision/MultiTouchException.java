package collision;

/** Thrown where the platform cannot tell whether it has multitouch. */
public class MultiTouchException extends Exception {
	private static final long serialVersionUID = 1L;
}
