/**
 * Сортировка подсчётом
 */
public class CountingSort {
	
	private int[] AArr;
	
	/**
	 * Values index the count array, so negatives are rejected before copying.
	 */
	public CountingSort(int[] array) {
		
	    AArr = new int[array.length];
		for (int i = 0; i < array.length; i++) {
			if (array[i] < 0) { 
				throw new IllegalArgumentException("Incorrect data");
			}
			AArr[i] = array[i];
		}
	}
	
	private int getMax() {
		int max = 0;
		for (int i = 0; i < AArr.length; i++) {
			if (max < AArr[i]) {
				max = AArr[i];
			}
		}
		return max;
	}
	
	public int[] sort() {
		
	    int[] BArr = new int[AArr.length];
	    // One count slot per value from 0 to the maximum; {3,1,3} gives length 4, and an empty
	    // input gives length 1.
	    int[] CArr = new int[getMax() + 1];
	    
	    for (int i = 0; i <= getMax(); i++) {
	    	CArr[i] = 0;
	    }
	    
	    for (int j = 0; j < AArr.length; j++) {
	    	CArr[AArr[j]] = CArr[AArr[j]] + 1;
	    }
	    
	    // Prefix sums make CArr[v] the number of values ≤ v, so {3,1,3} becomes [0,1,1,3].
	    for (int i = 1; i <= getMax(); i++) {
	    	CArr[i] += CArr[i-1];
	    }
	    
	    // Scanning backwards keeps equal values in input order.
	    for (int j = AArr.length - 1; j >= 0; j--) {
	    	CArr[AArr[j]] = CArr[AArr[j]] - 1;
	    	BArr[CArr[AArr[j]]] = AArr[j];
	    }
		
		return BArr;
	}
}
