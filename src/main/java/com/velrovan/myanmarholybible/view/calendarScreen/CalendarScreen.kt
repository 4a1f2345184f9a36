/*
 * Draws a month calendar from package-level state that it shares with the month and year actions:
 * calendar, days, month, daystartwith, the popup flags and yearFestivals. On entering composition
 * it points calendar at the 1st of the current month and starts roomhandler for that year. Each
 * refresh rebuilds the header, DayGrid, the shown month's festival cards and whichever dialog
 * popup, popup2, changeDate or openedFestival selects. DateChoice feeds the month and year choices
 * of the change-date dialog.
 */
package com.velrovan.myanmarholybible.view.calendarScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.velrovan.myanmarholybible.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.myanmarholybible.MainActivity
import com.velrovan.myanmarholybible.R
import com.velrovan.myanmarholybible.view.BannerAdStaus
import com.velrovan.myanmarholybible.view.ads_Controller
import com.velrovan.myanmarholybible.view.utils
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Parsed once when the file loads; the arrows, buttons, date icon and today's circle all share it.
 */
private val theme = Color(android.graphics.Color.parseColor("#4075CB"))

/**
 * The calendar, the start's first screen: the header with the month arrows, MonthYearRow and the
 * change-date button, the month and year pickers, the day grid, the shown month's festivals and a
 * bottom banner. It opens on today's month and loads that year's festivals.
 */
@Composable
fun CalendarScreen(mainActivity: MainActivity) {
    // Coroutines that the month and year actions launch in this scope are cancelled when the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Starts true, so the progress indicator shows from the first frame.
    val apiloader = remember { mutableStateOf(true) }
    // Runs only on this screen's first composition, so month steps do not send calendar back to
    // today.
    val festivalYear = remember {
        calendar.timeInMillis = System.currentTimeMillis()
        // days holds the month length minus one; in a 30-day month it is 29, which is why DayGrid
        // tests each day against days + 1.
        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1
        month = month_date.format(calendar.timeInMillis)
        // Moving to the 1st after reading the length makes DAY_OF_WEEK the weekday of the 1st,
        // from 1 for Sunday to 7 for Saturday. calendar then stays on the 1st.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        daystartwith = calendar.get(Calendar.DAY_OF_WEEK)
        // Closes any month or year picker left open from an earlier visit.
        popup.value = false
        mutableStateOf(calendar.get(Calendar.YEAR))
    }
    // Keyed on Unit, so the load starts once per entry into composition and not on recompositions.
    LaunchedEffect(Unit) { roomhandler(mainActivity, festivalYear, calendar, apiloader, "1") }

    // Each month step changes refreshvariable, which recomposes this and makes fresh step counters.
    refreshvariable.value
    // A mutable int box starting at 1 that the month actions hold by reference; each recomposition
    // replaces it with a fresh box.
    val increment = Ref.IntRef().apply { element = 1 }
    val decrement = Ref.IntRef().apply { element = 1 }
    // A snapshot of month for this composition, handed to both arrows and the month grid.
    val monthSupString = month
    val istab = utils.isTabDevice(mainActivity)
    var changeDate by remember { mutableStateOf(false) }
    var openedFestival by remember { mutableStateOf<newFestivalStorageClass?>(null) }
    // Built from calendar's current time, so it follows whichever month the actions have moved
    // calendar to.
    val shownMonth = current_year_format.format(calendar.timeInMillis) + "-" + month_number.format(calendar.timeInMillis)
    // Only festivals whose date text starts with shownMonth are kept; a festival from another
    // month or year fails the prefix.
    val festivals = yearFestivals.value.filter { it.festivel_date.startsWith(shownMonth) }
    val now = Calendar.getInstance()
    // today is 0 unless the shown year and month are the current ones, and 0 matches no cell
    // because days start at 1.
    val today = if (now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && now.get(Calendar.MONTH) == calendar.get(Calendar.MONTH))
        now.get(Calendar.DAY_OF_MONTH) else 0

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Row(modifier = Modifier.fillMaxWidth().height(60.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(
                onClick = PreviousMonthAction(decrement, festivalYear, coroutineScope, apiloader, mainActivity),
                modifier = Modifier.semantics { contentDescription = "Previous month" }
            ) { CalendarPrevArrowIcon(festivalYear, monthSupString, false, theme) }
            // weight(1f) gives the title all the width left between the arrows and the date
            // button.
            Box(modifier = Modifier.weight(1f)) { MonthYearRow(festivalYear)() }
            IconButton(
                onClick = NextMonthAction(increment, festivalYear, coroutineScope, apiloader, mainActivity),
                modifier = Modifier.semantics { contentDescription = "Next month" }
            ) { CalendarNextArrowIcon(festivalYear, monthSupString, false, theme) }
            IconButton(onClick = { changeDate = true }) {
                Icon(Icons.Default.DateRange, contentDescription = "Change date", tint = theme)
            }
        }
        // Reads the package-level values, so the grid follows the month the shared calendar was
        // last set to.
        DayGrid(daystartwith, days, today)
        if (apiloader.value) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally).padding(10.dp))
        }
        // weight(1f) gives the list the height left after the header, grid and spinner, which
        // keeps the banner at the bottom.
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(festivals.size) { index ->
                Card(modifier = Modifier.fillMaxWidth().padding(8.dp), elevation = 2.dp) {
                    Column {
                        TodayfestivalUiItemContent(festivals, index, istab)()
                        // The click lambda stores the chosen festival in openedFestival, which
                        // opens the detail dialog below.
                        Button(
                            onClick = TodayfestivalUiClickLambda({ openedFestival = it }, festivals, index),
                            modifier = Modifier.padding(10.dp),
                            colors = ButtonDefaults.buttonColors(backgroundColor = theme)
                        ) { FestivalReadMoreLabel(mainActivity)(this) }
                    }
                }
            }
        }
        ads_Controller().CollapsibleBannerAdView_Calendar_nextscreen(mainActivity, BannerAdStaus.MutipleBanner)
    }

    // Both flags must agree: popup being on shows nothing unless popup2 names this picker.
    if (popup.value && popup2.value == "MonthOn") {
        Dialog(onDismissRequest = MonthPopupDismiss) {
            Card {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    content = MonthCardGridContent(
                        festivalYear.value, current_year_format, System.currentTimeMillis(),
                        month_number, festivalYear, monthSupString
                    )
                )
            }
        }
    }
    if (popup.value && popup2.value == "YearOn") {
        val yearGrid = YearGridItemContent(festivalYear, coroutineScope, apiloader, mainActivity)
        // Dismissing clears both flags, so neither picker reopens on the next composition.
        Dialog(onDismissRequest = { popup2.value = "YearOff"; popup.value = false }) {
            Card {
                LazyVerticalGrid(columns = GridCells.Fixed(3)) {
                    // Twelve cells in three fixed columns make four rows.
                    items(12) { index -> with(yearGrid) { Content(index) } }
                }
            }
        }
    }
    if (changeDate) {
        // Remembered inside the if, so each time the dialog opens the choices start afresh from
        // month and festivalYear.
        val selectedMonth = remember { mutableStateOf(month) }
        // The year is stored as an offset from 2017: a festivalYear of 2020 gives 3, and the label
        // adds 2017 back.
        val selectedYear = remember { mutableStateOf(festivalYear.value - 2017) }
        AlertDialog(
            onDismissRequest = { changeDate = false },
            title = { Text("Change date") },
            text = {
                Column {
                    DateChoice("Month: " + selectedMonth.value, monthlist) { selectedMonth.value = it }
                    // The options run from 2017 to 2028, twelve years in all; choosing "2020"
                    // stores 3.
                    DateChoice("Year: " + (selectedYear.value + 2017), (2017..2028).map { it.toString() }) {
                        selectedYear.value = it.toInt() - 2017
                    }
                }
            },
            confirmButton = {
                TextButton(
                    onClick = ChangeCalendarDateAction(festivalYear, coroutineScope, selectedMonth, selectedYear, apiloader, mainActivity) {
                        // Passed to ChangeCalendarDateAction as its trailing callback; that action
                        // decides when it runs.
                        changeDate = false
                    }
                ) { Text(stringResource(R.string.ok)) }
            }
        )
    }
    // The detail dialog shows while openedFestival is non-null, and both ways of dismissing it set
    // it back to null.
    openedFestival?.let { festival ->
        AlertDialog(
            onDismissRequest = { openedFestival = null },
            text = { FestivalUI(festival.festivel_title, festival.festivel_short_description, festival.background_image, istab) },
            confirmButton = { TextButton(onClick = { openedFestival = null }) { Text(stringResource(R.string.ok)) } }
        )
    }
}

/**
 * The days of the shown month under the weekday names, starting on daystartwith; today, when it
 * is in this month, stands in a circle.
 */
@Composable
private fun DayGrid(daystartwith: Int, days: Int, today: Int) {
    val density = LocalDensity.current
    // The border sizes are converted to pixels with the current density, because drawing works in
    // pixels.
    val border = BottomBorderDrawLambda(Color.LightGray, with(density) { 12.dp.toPx() }, with(density) { 1.dp.toPx() })
    // drawBehind comes before the bottom padding, so the drawn area includes that 8.dp strip.
    Column(modifier = Modifier.padding(horizontal = 8.dp).drawBehind(border).padding(bottom = 8.dp)) {
        Row {
            listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat").forEach {
                Text(it, modifier = Modifier.weight(1f), textAlign = TextAlign.Center, fontWeight = FontWeight.Bold)
            }
        }
        // The week count is the leading blanks (daystartwith - 1) plus the month length (days +
        // 1), rounded up to whole weeks. A 31-day month that starts on Saturday gives (7 + 30 + 6)
        // / 7 = 6 rows.
        for (week in 0 until (daystartwith + days + 6) / 7) {
            Row {
                for (weekday in 0..6) {
                    // Maps each cell to its day number. When the month starts on Sunday, the first
                    // cell is 0 + 0 - 1 + 2 = 1; cells before the start come out at 0 or less.
                    val day = week * 7 + weekday - daystartwith + 2
                    Box(modifier = Modifier.weight(1f).height(36.dp), contentAlignment = Alignment.Center) {
                        if (day in 1..days + 1) {
                            Text(
                                text = day.toString(),
                                modifier = if (day != today) Modifier else Modifier.background(theme, CircleShape).layout { measurable, constraints ->
                                    val placeable = measurable.measure(constraints)
                                    // Taking the larger side as the diameter keeps the background
                                    // round for both one- and two-digit numbers.
                                    val diameter = maxOf(placeable.width, placeable.height)
                                    // The box is the diameter plus 12 px each way, which gives the
                                    // circle room around the digits; CircleLayoutPlacement
                                    // receives these sizes to place the text.
                                    layout(diameter + 12, diameter + 12, placementBlock = CircleLayoutPlacement(placeable, diameter, placeable.width, 12, placeable.height))
                                },
                                color = if (day == today) Color.White else Color.Black
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A label that opens a menu of options; choosing one hands it to onChoose.
 */
@Composable
private fun DateChoice(label: String, options: List<String>, onChoose: (String) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        // clickable comes before padding, so the padded area also opens the menu.
        Text(label, modifier = Modifier.clickable { expanded = true }.padding(10.dp))
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // A choice passes the option text to onChoose and closes the menu in the same click.
            options.forEach { option ->
                DropdownMenuItem(onClick = { onChoose(option); expanded = false }) { Text(option) }
            }
        }
    }
}
