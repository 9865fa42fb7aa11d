/*
 * Adds one named value to a request as text from String.valueOf. When field is 0 it becomes a
 * query parameter; any other field value makes it a form field. The encoded flag is passed on, and
 * a null value or null text adds nothing.
 */
package app.codec;

import com.google.common.collect.m1_2;

import java.util.Objects;

public final class FieldMapHandler extends m1_2 {
  public final int field;
  public final String key;
  public final Converter valueConverter;
  public final boolean encoded;

  /**
   * A null name throws NullPointerException with the message "name == null" at construction.
   */
  public FieldMapHandler(String name, boolean encoded, int field) {
      super(null);
      this.field = field;
      Converter converter = String::valueOf;
      Objects.requireNonNull(name, "name == null");
      this.key = name;
      this.valueConverter = converter;
      this.encoded = encoded;
  }

  @Override
  public final void b(RequestBuilder builder, Object value) {
      int kind = field;
      boolean isEncoded = encoded;
      String name = key;
      Converter converter = valueConverter;
      // For example, field 1 with value 5 calls addFormField(key, "5", encoded), while field 0
      // calls addQueryParam with the same arguments.
      if (kind != 0) {
          if (value != null) {
              String converted = (String) converter.convert(value);
              if (converted != null) {
                  builder.addFormField(name, converted, isEncoded);
              }

              return;
          }
      } else if (value != null) {
          String converted = (String) converter.convert(value);
          if (converted != null) {
              builder.addQueryParam(name, converted, isEncoded);
          }
      }

  }
}
