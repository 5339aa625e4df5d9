/*
 * Runs the program's main on its own thread and drives its Swing dialogs by polling shown windows
 * for components, filling text and clicking buttons on the event thread. Each program test then
 * requires the thread to end within ten seconds. The other tests call CountingSort directly.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Tests of the program and of the counting sort class.
 */
public class CountingSortTest {
	
	@Test
	public void programShowsTypedNumbersSorted() throws Exception {
		// main blocks while its dialogs are open, so it needs its own thread to leave this one
		// free to find and press buttons.
		Thread program = new Thread(() -> CountSortTest.main(new String[0]));
		program.start();
		
		JTextField field = (JTextField) shown(c -> c instanceof JTextField);
		// invokeAndWait returns only after the event thread has set the text, so the click below
		// sees it.
		SwingUtilities.invokeAndWait(() -> field.setText("12 5 0 3 5 1"));
		press("OK");
		
		// Each number is followed by a space, the last one included.
		assertEquals("0 1 3 5 5 12 ", ((JTextArea) shown(c -> c instanceof JTextArea)).getText());
		// This second OK dismisses the result so main can return.
		press("OK");
		
		program.join(10000);
		assertFalse(program.isAlive());
	}
	
	@Test
	public void programEndsQuietlyOnCancel() throws Exception {
		Throwable[] thrown = new Throwable[1];
		Thread program = new Thread(() -> CountSortTest.main(new String[0]));
		// Records any exception that escapes main, so a cancel that throws fails the test.
		program.setUncaughtExceptionHandler((thread, error) -> thrown[0] = error);
		program.start();
		
		press("Cancel");
		
		program.join(10000);
		assertFalse(program.isAlive());
		assertNull(thrown[0]);
	}
	
	@Test
	public void sortOrdersDuplicatesAndZero() {
		assertArrayEquals(new int[] {0, 2, 2, 7, 9}, new CountingSort(new int[] {9, 2, 0, 7, 2}).sort());
	}
	
	@Test(expected = IllegalArgumentException.class)
	public void negativeValueIsRefused() {
		new CountingSort(new int[] {4, -2, 7});
	}
	
	private static void press(String text) throws Exception {
		JButton button = (JButton) shown(c -> c instanceof JButton && text.equals(((JButton) c).getText()));
		SwingUtilities.invokeAndWait(button::doClick);
	}
	
	// Waits up to ten seconds for a wanted component in a shown window.
	private static Component shown(Predicate<Component> wanted) throws InterruptedException {
		// 100 tries with a 100 ms sleep give the ten second limit.
		for (int tries = 0; tries < 100; tries++) {
			for (Window window : Window.getWindows()) {
				Component found = window.isShowing() ? find(window, wanted) : null;
				if (found != null) {
					return found;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no such component shown");
	}
	
	private static Component find(Container container, Predicate<Component> wanted) {
		for (Component child : container.getComponents()) {
			// Searches depth-first, and the first match in component order wins.
			Component found = wanted.test(child) ? child
					: child instanceof Container ? find((Container) child, wanted) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
