package app.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ApiResult<T> {
    public final String message;
    public final T value;

    // mask bit 1 leaves the value null, bit 2 the message
    public ApiResult(Object value, String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : value, (mask & 2) == 0 ? message : null, (DefaultConstructorMarker) null);
    }

    public ApiResult(Object value, String message, DefaultConstructorMarker defaultConstructorMarker) {
        this.value = (T) value;
        this.message = message;
    }

    /**
     * A successful result may still carry a message; the no-argument form leaves both fields null.
     */
    public static final class Success<T> extends ApiResult<T> {
        public Success() {
            this(null, null, 3, null);
        }

        public Success(T value, String message) {
            super(value, message, (DefaultConstructorMarker) null);
        }

        public Success(Object value, String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((T) ((mask & 1) != 0 ? null : value), (mask & 2) == 0 ? message : null);
        }
    }

    public static final class Error<T> extends ApiResult<T> {
        /**
         * Bit 2 clears the value here; bit 1 is ignored, so the message is always kept.
         */
        public Error(String message, Object value, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(message, (T) ((mask & 2) == 0 ? value : null));
        }

        /**
         * The argument order is message first, the reverse of the base constructor.
         */
        public Error(String message, T value) {
            super(value, message, (DefaultConstructorMarker) null);
        }
    }
}
