/*
 * Generic one-method task contract, where run takes no arguments and returns nothing.
 */
package slider;

public interface Task2<S> {
  void run();
}
