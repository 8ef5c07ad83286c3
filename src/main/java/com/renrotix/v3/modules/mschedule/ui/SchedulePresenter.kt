/*
 * Declares a presenter class that has no state or behavior.
 */
package com.renrotix.v3.modules.mschedule.ui

class SchedulePresenter {
}
