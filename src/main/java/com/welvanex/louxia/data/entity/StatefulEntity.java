package com.welvanex.louxia.data.entity;

/**
 * The state code shown by a StatefulLayout (see binding.ViewAdapter.setState).
 */
public class StatefulEntity {

    private int currentState;

    public StatefulEntity(int currentState) {
        this.currentState = currentState;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }
}
