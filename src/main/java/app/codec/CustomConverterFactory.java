/*
 * Chooses Retrofit body converters by type. A request type whose raw class is a RequestBody gets
 * one shared converter. Responses typed ResponseBody, Void or Kotlin Unit get their own
 * singletons. Any other type gets null, which tells Retrofit this factory does not handle it.
 */
package app.codec;

import retrofit2.Retrofit;
import app.billing.MultiHelper;
import retrofit2.http.Streaming;
import okhttp3.ResponseBody;
import okhttp3.RequestBody;
import app.json.JsonBodyConverter;
import app.refresh.SmartRefreshHelper;
import app.rx.RxCompletable;
import app.sensitive.VoidConverter;
import app.text.TextBodyConverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

public final class CustomConverterFactory extends ConverterFactory {
  /**
   * Shared by all calls on this instance; once it is false, Unit is never checked again.
   */
  public boolean kotlinUnitSupported = true;

  @Override
  public final Converter bodyConverter(Type type) {
      if (RequestBody.class.isAssignableFrom(RxCompletable.getRawType(type))) {
          return SmartRefreshHelper.INSTANCE;
      }
      return null;
  }

  @Override
  public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
      if (type == ResponseBody.class) {
          // @Streaming is the only annotation read here, and it only decides between the two
          // ResponseBody converters.
          return RxCompletable.isAnnotationPresent(annotations, Streaming.class)
                  ? JsonBodyConverter.INSTANCE
                  : TextBodyConverter.INSTANCE;
      }
      if (type == Void.class) {
          return VoidConverter.INSTANCE;
      }
      if (kotlinUnitSupported) {
          // Kotlin may be missing at runtime; stop checking for Unit once it is.
          try {
              if (type == Unit.class) {
                  return MultiHelper.INSTANCE_D;
              }
          } catch (NoClassDefFoundError noClassDefFoundError) {
              kotlinUnitSupported = false;
          }
      }
      return null;
  }
}
