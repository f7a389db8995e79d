/*
 * Both methods let Arrays.binarySearch find value in an ascending array, move to the edge of any
 * run of equal elements, then step past that run when not inclusive.
 */
package android.support.v4;

import java.util.Arrays;

/**
 * Binary searches over sorted arrays.
 */
public final class BinarySearch {
    /**
     * Index of the last element below value, or of the first element equal to it when inclusive;
     * -1 (0 when stayInBounds) if there is none.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // A miss returns minus the insertion point minus one, so this gives the insertion
            // point less one: for {1, 3, 5} and 4, -3 becomes 1.
            index = -(index + 2);
        } else {
            // binarySearch may land on any of several equal elements, so walk down to the first of
            // them.
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
            if (!inclusive) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * Index of the first element above value, or of the last element equal to it when inclusive;
     * the array's length (its last index when stayInBounds) if there is none.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            while (index < array.length - 1 && array[index + 1] == value) {
                index++;
            }
            if (!inclusive) {
                index++;
            }
        }
        // On an empty array this still returns -1.
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }
}
