/*
 * Adds a request header named by key, with its value turned into text by String.valueOf.
 */
package app.codec;

import com.google.common.collect.m1_2;

import java.util.Objects;

public final class FieldParameter extends m1_2 {
  public final String key;
  public final Converter valueConverter;

  /**
   * A null name fails here with NullPointerException, not later when the header is added.
   */
  public FieldParameter(String name) {
      super(null);
      Converter converter = String::valueOf;
      Objects.requireNonNull(name, "name == null");
      this.key = name;
      this.valueConverter = converter;
  }

  @Override
  public final void b(RequestBuilder builder, Object value) {
      if (value == null) {
          return;
      }

      String converted = (String) this.valueConverter.convert(value);
      if (converted == null) {
          return;
      }

      builder.addHeader(this.key, converted);
  }
}
