package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.velrovan.myanmarholybible.Entity.roomEntity.newFestivalStorageClass
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The shown month; the actions move it and set the fields below from it. */
val calendar: Calendar = Calendar.getInstance()

/** The shown month's last day minus one. */
var days = 0

/** The weekday of the shown month's 1st, Calendar.SUNDAY = 1 to SATURDAY = 7. */
var daystartwith = 1

/** The shown month's short English name, as month_date gives it. */
var month = ""

val month_date = SimpleDateFormat("MMM", Locale.ENGLISH)
val month_number = SimpleDateFormat("MM", Locale.ENGLISH)
val current_year_format = SimpleDateFormat("yyyy", Locale.ENGLISH)

val monthlist = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

/** Changed on each month step, so the calendar recomposes. */
val refreshvariable: MutableState<Long> = mutableStateOf(0L)

/** True while the month or year picker is open; popup2 says which ("MonthOn" or "YearOn"). */
val popup: MutableState<Boolean> = mutableStateOf(false)
val popup2: MutableState<String> = mutableStateOf("")

var loaderLazyColumn = false
var filterEnable = false

/** The festivals of the year roomhandler loaded last. */
val yearFestivals: MutableState<List<newFestivalStorageClass>> = mutableStateOf(emptyList())
