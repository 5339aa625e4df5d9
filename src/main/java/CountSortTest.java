import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Тесты для проверки сортировки по подсчёту
 */
public class CountSortTest {
	
	/**
	 * Метод main
	 * @param args параметры запуска программы
	 */
	public static void main(String[] args) {
		
		String arrayText = JOptionPane.showInputDialog(null, "Enter numbers:");
		// Cancel or closing the dialog gives null: there is nothing to sort.
		if (arrayText == null) {
			return;
		}
		
		// Numbers must be separated by exactly one space; a double space gives an empty token that
		// makes parseInt throw NumberFormatException.
		String[] StringArray = arrayText.split(" "); //Создание массива строк
		int[] array = new int[StringArray.length];		   //Создание массива чисел
		
		for (int i = 0; i < array.length; i++) {
			array[i] = Integer.parseInt(StringArray[i]);   //Преобразование строки в int
		}
		
		CountingSort sort = new CountingSort(array);       //Создание экземпляра сортировки
		
		int[] sortedArray = sort.sort();
		
		StringBuilder builder = new StringBuilder(30);
		
		for (int i = 0; i < sortedArray.length; i++) {
			
			// Each number is followed by a space, including the last.
			builder.append(sortedArray[i] + " ");
		}
		
		JTextArea txtarea = new JTextArea();
		
		txtarea.setText(builder.toString());
		
		JScrollPane scroll = new JScrollPane(txtarea);
		
		JOptionPane.showMessageDialog(null, scroll);
	}
}
