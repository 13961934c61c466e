/*
 * Recursively builds every ordered selection of distinct values from 0 to n-1 whose length equals
 * currentPermutation's length, and adds a copy of each one to the given list.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

/* Permutation generator. */
public final class PermutationGenerator {

    public final List<ValueRange> entries;

    public PermutationGenerator(){
        this.entries=new ArrayList<>();
    }

    //Recursively maps the permutations.
    public static void generatePermutations(final List<int[]> permutations,
            final int n,
            final int[] currentPermutation,
            final int index) {

        if (index >= currentPermutation.length) {
            // The working array is reused across branches, so a clone is stored; for n 3 and
            // length 2 the six results are [0,1], [0,2], [1,0], [1,2], [2,0], [2,1].
            permutations.add(currentPermutation.clone());
            return;
        }

        for (int i = 0; i < n; i++) {
            boolean found = false;
            // Skips values already placed at earlier positions; if the length exceeds n, no branch
            // is ever completed and nothing is added.
            for (int j = 0; j < index; j++) {
                if (i == currentPermutation[j]) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                currentPermutation[index] = i;
                generatePermutations(permutations, n, currentPermutation, index + 1);
            }
        }
    }


}
