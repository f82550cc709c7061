/**
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (MPAndroidChart is not served):
 * only the enabled switch (the app turns the legend off on every chart, so no legend is drawn).
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
