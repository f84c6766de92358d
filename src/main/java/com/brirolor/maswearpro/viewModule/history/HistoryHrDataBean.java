/*
 * Holds one heart-rate history entry: an x-axis label plus the maximum, minimum and average values
 * for that period, with plain getters and setters and a toString for logging.
 */
package com.brirolor.maswearpro.viewModule.history;

public class HistoryHrDataBean {
    private String label;
    private int hrMax;
    /**
     * HistoryHrBarView skips a 0 here when choosing its lower axis label, but still draws the bar
     * down to the slot bottom.
     */
    private int hrMin;
    /**
     * Set and printed by toString; HistoryHrBarView does not read it.
     */
    private int hrAve;

    public HistoryHrDataBean() {
    }

    public HistoryHrDataBean(String label, int hrMax, int hrMin, int hrAve) {
        this.label = label;
        this.hrMax = hrMax;
        this.hrMin = hrMin;
        this.hrAve = hrAve;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getHrMax() {
        return hrMax;
    }

    public void setHrMax(int hrMax) {
        this.hrMax = hrMax;
    }

    public int getHrMin() {
        return hrMin;
    }

    public void setHrMin(int hrMin) {
        this.hrMin = hrMin;
    }

    public int getHrAve() {
        return hrAve;
    }

    public void setHrAve(int hrAve) {
        this.hrAve = hrAve;
    }

    @Override
    public String toString() {
        return "HistoryHrDataBean{" +
                "label='" + label + '\'' +
                ", hrMax=" + hrMax +
                ", hrMin=" + hrMin +
                ", hrAve=" + hrAve +
                '}';
    }
}
