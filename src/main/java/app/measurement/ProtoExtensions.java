package app.measurement;

/**
 * Extension schemas: the lite one and, when it can be loaded, the full one.
 */
public final class ProtoExtensions {
    public static final ExtensionSchema<?> EMPTY_SCHEMA = new ExtensionSchemaLite();
    /**
     * Null when the full implementation is not on the classpath.
     */
    public static final ExtensionSchema<?> FULL_SCHEMA = loadFullSchema();

    /**
     * Attempts to load the full protocol buffers implementation
     *
     * @return The ExtensionSchema implementation if available, null if it cannot be loaded.
     */
    private static ExtensionSchema<?> loadFullSchema() {
        try {
            Class<?> clazz =
                    Class.forName("com.google.protobuf.ExtensionSchemaFull");
            return (ExtensionSchema<?>) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
