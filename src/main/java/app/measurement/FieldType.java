package app.measurement;

/**
 * Java value types and their default values.
 */
public enum FieldType {
    /**
     * ENUM and MESSAGE have no default and hold null.
     */
    INT(0),
    LONG(0L),
    FLOAT(0.0F),
    DOUBLE(0.0),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteSequence.EMPTY),
    ENUM(null),
    MESSAGE(null)
    ;

    public final Object defaultValue;

    /**
     * Constructor.
     *
     * @param defaultValue The default value for this field type.
     */
    FieldType(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

}
