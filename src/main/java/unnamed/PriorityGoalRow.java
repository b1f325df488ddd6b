/*
 * A goal row for a linear solver. Each goal variable carries a nine-slot priority vector in
 * values, and the list is kept ordered by variable id. pickPivot compares those vectors from slot
 * 8 down to choose the variable to pivot on. updateFromRow substitutes a solved definition row
 * into the goal, merging vectors and the constant. tempVariable is a shared cursor: each method
 * points its primary at the variable being examined.
 */
package unnamed;

import java.util.Arrays;

public final class PriorityGoalRow extends ArrayRow {
    public SolverVariable[] goalVariables;
    public SolverVariable[] sortedVariables;
    public int size;
    public RemoteConfigLoader tempVariable;

    public PriorityGoalRow(EventListener2 eventListener) {
        super(eventListener);
    }

    @Override
    public SolverVariable pickPivot(boolean[] avoid) {
        int size = this.size;
        int index = -1;
        for (int i = 0; i < size; ++i) {
            SolverVariable v = this.goalVariables[i];
            // Variables whose id is flagged in avoid are never chosen.
            if (!avoid[v.id]) {
                RemoteConfigLoader loader = this.tempVariable;
                loader.primary = v;
                if (index == -1) {
                    // Until a candidate exists, the highest non-zero slot decides. Negative makes
                    // the variable the pick, positive rules it out, and an all-zero vector is
                    // skipped.
                    for (int j = 8; j >= 0; --j) {
                        float value = ((SolverVariable) loader.primary).values[j];
                        if (value > 0.0F) {
                            break;
                        }
                        if (value < 0.0F) {
                            index = i;
                            break;
                        }
                    }
                } else {
                    // Once a pick exists, each later variable is compared with it slot by slot
                    // from 8 down, and the first differing slot decides. For example, a pick with
                    // values[8] = -1 loses to a variable with values[8] = -2.
                    SolverVariable v1 = this.goalVariables[index];
                    int j = 8;
                    while (true) {
                        boolean gt = false;
                        if (j < 0) {
                            break;
                        }

                        float val1 = v1.values[j];
                        float val2 = ((SolverVariable) loader.primary).values[j];
                        if (val2 == val1) {
                            --j;
                            continue;
                        }

                        if (val2 < val1) {
                            gt = true;
                        }

                        if (gt) {
                            index = i;
                        }
                        break;
                    }
                }
            }
        }

        // Null means no variable had a negative leading slot.
        return index == -1 ? null : this.goalVariables[index];
    }

    @Override
    public boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public void updateFromRow(LinearSystem system, ArrayRow definition, boolean isSimpleDefinition) {
        SolverVariable goalVariable = definition.pivotVariable;
        // A definition without a pivot variable leaves the goal unchanged.
        if (goalVariable == null) {
            return;
        }
        VariableBag definitionVariables = definition.variables;
        int size = definitionVariables.size();
        for (int i = 0; i < size; ++i) {
            SolverVariable variable = definitionVariables.getVariable(i);
            float value = definitionVariables.getVariableValue(i);
            RemoteConfigLoader loader = this.tempVariable;
            loader.primary = variable;
            // A variable already in the goal gets the pivot's vector scaled by its coefficient
            // added slot by slot, with magnitudes under 1e-4 snapped to zero. If all nine slots
            // end at zero, it is removed through the row held in tempVariable.secondary.
            if (variable.inGoal) {
                boolean containValue = true;
                for (int j = 0; j < 9; ++j) {
                    SolverVariable var = (SolverVariable) loader.primary;
                    // For example, with a goal slot of 2, a coefficient of -0.5 and an existing
                    // slot of 1, the slot becomes 0 and is then snapped to exactly 0.
                    var.values[j] += goalVariable.values[j] * value;
                    if (Math.abs(((SolverVariable) loader.primary).values[j]) < 1.0E-4F) {
                        SolverVariable var2 = (SolverVariable) loader.primary;
                        var2.values[j] = 0.0F;
                    } else {
                        containValue = false;
                    }
                }
                if (containValue) {
                    ((PriorityGoalRow) loader.secondary).removeVariable((SolverVariable) loader.primary);
                }
            } else {
                // A new variable's vector is overwritten with the pivot's vector times its
                // coefficient, so nothing from an earlier goal membership is carried over.
                for (int j = 0; j < 9; ++j) {
                    float goalValue = goalVariable.values[j];
                    if (goalValue != 0.0F) {
                        float variablePriorityValue = goalValue * value;
                        if (Math.abs(variablePriorityValue) < 1.0E-4F) {
                            variablePriorityValue = 0.0F;
                        }
                        SolverVariable var = (SolverVariable) loader.primary;
                        var.values[j] = variablePriorityValue;
                    } else {
                        SolverVariable var2 = (SolverVariable) loader.primary;
                        var2.values[j] = 0.0F;
                    }
                }
                addVariable(variable);
            }
            // The constant picks up the definition's constant scaled by the same coefficient, once
            // per definition variable.
            this.constant += definition.constant * value;
        }
        // The pivot has been replaced by its definition, so it leaves the goal last.
        removeVariable(goalVariable);
    }

    public void addVariable(SolverVariable variable) {
        // The array doubles in length when full.
        if (this.size + 1 > this.goalVariables.length) {
            this.goalVariables = Arrays.copyOf(this.goalVariables, this.goalVariables.length * 2);
            this.sortedVariables = Arrays.copyOf(this.goalVariables, this.goalVariables.length * 2);
        }
        this.goalVariables[this.size] = variable;
        ++this.size;

        // Appending keeps id order unless the new id is smaller than the previous last one. Only
        // then is the whole list copied out, sorted with FolderComparator(28) and copied back.
        // Duplicates are not checked; updateFromRow adds only variables whose inGoal is false.
        if (this.size > 1 && this.goalVariables[this.size - 2].id > variable.id) {
            for (int i = 0; i < this.size; ++i) {
                this.sortedVariables[i] = this.goalVariables[i];
            }

            Arrays.sort(this.sortedVariables, 0, this.size, new FolderComparator(28));
            for (int i = 0; i < this.size; ++i) {
                this.goalVariables[i] = this.sortedVariables[i];
            }
        }
        variable.inGoal = true;
        variable.addToGoal(this);
    }

    public void removeVariable(SolverVariable variable) {
        for (int i = 0; i < this.size; ++i) {
            // The match is by identity. Later entries shift left to keep the order, and a variable
            // not found leaves the row unchanged.
            if (this.goalVariables[i] == variable) {
                for (int j = i; j < this.size - 1; ++j) {
                    this.goalVariables[j] = this.goalVariables[j + 1];
                }
                --this.size;
                variable.inGoal = false;
                return;
            }
        }
    }

    @Override
    public String toString() {
        RemoteConfigLoader loader = this.tempVariable;
        String result = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.size; ++i) {
            // Each variable is printed through the cursor's toString after pointing primary at it.
            loader.primary = this.goalVariables[i];
            result += loader + " ";
        }
        return result;
    }
}
