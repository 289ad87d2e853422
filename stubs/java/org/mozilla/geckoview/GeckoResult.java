/*
 * Stand-in for GeckoView, which no reachable registry serves and which is a renderer: it renders
 * nothing and only plays the engine's part that the project's web view calls.
 */
package org.mozilla.geckoview;

import java.util.function.Consumer;

/**
 * A result that is complete from the start: a value or an error.
 */
public class GeckoResult<T> {
  private final T value;
  private final Throwable exception;

  private GeckoResult(T value, Throwable exception) {
    this.value = value;
    this.exception = exception;
  }

  public static <U> GeckoResult<U> fromValue(U value) {
    return new GeckoResult<>(value, null);
  }

  public static <U> GeckoResult<U> fromException(Throwable exception) {
    return new GeckoResult<>(null, exception);
  }

  /**
   * Hands the value, or the error, to its consumer.
   */
  public void accept(Consumer<T> valueConsumer, Consumer<Throwable> exceptionConsumer) {
    // Runs a consumer at once and returns nothing; GeckoView's accept returns a GeckoResult<Void>
    // and takes null consumers.
    if (exception == null) {
      valueConsumer.accept(value);
    } else {
      exceptionConsumer.accept(exception);
    }
  }
}
