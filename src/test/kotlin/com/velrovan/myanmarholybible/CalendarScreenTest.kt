/*
 * Drives the calendar screen inside MainActivity through clicks and semantic queries, with
 * StandInServer started once for the class. Before each test the launch popup is closed and the
 * test waits for the festival loader to vanish, and it waits again after any step that may load a
 * new year. assertHeaderShows compares the screen with a java.util.Calendar that the test moves in
 * step with its clicks, checking the month name, the year, the grid's last day and the column of
 * the 1st. inDialog and choose keep a picker's option from matching the same text in the header.
 */
package com.velrovan.myanmarholybible

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.myanmarholybible.Entity.roomEntity.AppDatabase
import com.velrovan.myanmarholybible.view.calendarScreen.calendar
import com.velrovan.myanmarholybible.view.calendarScreen.roomhandler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The calendar screen: month steps, the pickers, the change-date dialog and the festivals, tried
 * from MainActivity as a user would.
 */
@RunWith(AndroidJUnit4::class)
class CalendarScreenTest {
    /**
     * Order 0 clears the view-model factory's static before the activity starts.
     */
    @get:Rule(order = 0)
    val freshViewModelFactory = FreshViewModelFactory()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Fixed to English so the names do not follow the JVM's default locale.
     */
    private val monthName = SimpleDateFormat("MMM", Locale.ENGLISH)
    private val weekdayName = SimpleDateFormat("EEE", Locale.ENGLISH)

    @Before
    fun closeHomePopup() {
        // MainActivity opens with a popup; each test closes it by its Close button, then waits for
        // loading to end.
        compose.onNodeWithText("Close").performClick()
        waitForFestivals()
    }

    /**
     * Loading shows an indeterminate progress indicator; this waits up to 10 s until none is left,
     * and waitUntil throws if one remains.
     */
    private fun waitForFestivals() = compose.waitUntil(10_000) {
        compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty()
    }

    /**
     * Changes the Calendar it is given: the day is set to 1, so later month additions on it cannot
     * run past a short month's end.
     */
    private fun assertHeaderShows(shown: Calendar) {
        compose.onNodeWithText(monthName.format(shown.time)).assertExists()
        compose.onNodeWithText(shown.get(Calendar.YEAR).toString()).assertExists()
        // the grid ends on the month's last day and puts the 1st under its weekday
        val last = shown.getActualMaximum(Calendar.DAY_OF_MONTH)
        compose.onNodeWithText(last.toString()).assertExists()
        // A 31-day month has no larger day to rule out; for February of a leap year, 29 must show
        // and 30 must not.
        if (last < 31) compose.onNodeWithText((last + 1).toString()).assertDoesNotExist()
        shown.set(Calendar.DAY_OF_MONTH, 1)
        val firstX = compose.onNodeWithText("1").fetchSemanticsNode().boundsInRoot.center.x
        val weekdayX = compose.onNodeWithText(weekdayName.format(shown.time)).fetchSemanticsNode().boundsInRoot.center.x
        // The same column within 1 px, so the 1st sits under its weekday's heading.
        assertEquals(weekdayX, firstX, 1f)
    }

    /**
     * Next once, then previous twice for a net step back, then next until January. That crosses
     * into the following year, whose festivals must load before New Year's Day shows; one step
     * back then reaches December of the year before and Christmas Day.
     */
    @Test
    fun arrowsMoveOneMonthAndLoadTheNewYearAcrossDecember() {
        val shown = Calendar.getInstance()
        compose.onNodeWithContentDescription("Next month").performClick()
        shown.add(Calendar.MONTH, 1)
        assertHeaderShows(shown)
        compose.onNodeWithContentDescription("Previous month").performClick()
        compose.onNodeWithContentDescription("Previous month").performClick()
        shown.add(Calendar.MONTH, -2)
        assertHeaderShows(shown)
        // Runs zero times if the shown month is already January.
        while (shown.get(Calendar.MONTH) != Calendar.JANUARY) {
            compose.onNodeWithContentDescription("Next month").performClick()
            shown.add(Calendar.MONTH, 1)
        }
        waitForFestivals()
        assertHeaderShows(shown)
        compose.onNodeWithText("New Year's Day").assertExists()
        compose.onNodeWithContentDescription("Previous month").performClick()
        shown.add(Calendar.MONTH, -1)
        waitForFestivals()
        assertHeaderShows(shown)
        compose.onNodeWithText("Christmas Day").assertExists()
    }

    @Test
    fun monthPickerShowsTheTappedMonthAndCloses() {
        val shown = Calendar.getInstance()
        compose.onNodeWithText(monthName.format(shown.time)).performClick()
        // Picks a month other than the one shown so that the tap changes something: Mar, or Apr
        // when March is current.
        val target = if (shown.get(Calendar.MONTH) == Calendar.MARCH) "Apr" else "Mar"
        inDialog(target).performClick()
        // Jul shows only while the picker is open, since the header now reads Mar or Apr.
        compose.onNodeWithText("Jul").assertDoesNotExist()
        shown.set(Calendar.MONTH, if (target == "Mar") Calendar.MARCH else Calendar.APRIL)
        assertHeaderShows(shown)
        // Tapping the header reopens the picker, and the back key closes it again.
        compose.onNodeWithText(target).performClick()
        compose.onNodeWithText("Jul").assertExists()
        Espresso.pressBack()
        compose.onNodeWithText("Jul").assertDoesNotExist()
    }

    @Test
    fun yearPickerShowsTheTappedYearClosesAndLoadsIt() {
        val shown = Calendar.getInstance()
        compose.onNodeWithText(shown.get(Calendar.YEAR).toString()).performClick()
        // onFirst, because the year in the header matches one of these labels too.
        for (year in 2017..2028) compose.onAllNodesWithText(year.toString()).onFirst().assertExists()
        inDialog("2027").performClick()
        // 2017 being gone means the picker closed, since the header now shows 2027.
        compose.onNodeWithText("2017").assertDoesNotExist()
        shown.set(Calendar.YEAR, 2027)
        waitForFestivals()
        assertHeaderShows(shown)
        // Nine festivals for 2027 must now sit in Room.
        assertEquals(9, AppDatabase.getInstance(compose.activity).festivalDao().festivalsOfYear(2027).size)
    }

    @Test
    fun changeDateDialogShowsTheChosenMonthAndYearAndCloses() {
        compose.onNodeWithContentDescription("Change date").performClick()
        // Month: and Year: are matched as substrings of longer labels; each opens a popup list
        // that choose picks from.
        compose.onNodeWithText("Month:", substring = true).performClick()
        choose("Dec")
        compose.onNodeWithText("Year:", substring = true).performClick()
        choose("2020")
        compose.onNodeWithText("OK").performClick()
        waitForFestivals()
        compose.onNodeWithText("Change date").assertDoesNotExist()
        // Day 1 only fixes the date; assertHeaderShows sets it to 1 anyway.
        assertHeaderShows(Calendar.getInstance().apply { set(2020, Calendar.DECEMBER, 1) })
        compose.onNodeWithText("Christmas Day").assertExists()
    }

    @Test
    fun festivalsOfTheShownMonthShowAndOpen() {
        // Only the month changes, so December of the current year shows.
        compose.onNodeWithContentDescription("Change date").performClick()
        compose.onNodeWithText("Month:", substring = true).performClick()
        choose("Dec")
        compose.onNodeWithText("OK").performClick()
        waitForFestivals()
        // type "2" shows its title alone, the others their description too
        compose.onNodeWithText("Christmas Eve").assertExists()
        compose.onNodeWithText("Christmas Day").assertExists()
        compose.onNodeWithText("The birth of Jesus in Bethlehem.").assertExists()
        // New Year's Day belongs to January, so only December's festivals are listed.
        compose.onNodeWithText("New Year's Day").assertDoesNotExist()
        compose.onAllNodesWithText("Read more")[0].performClick()
        // Two nodes: the list entry and the opened festival.
        compose.onAllNodesWithText("Christmas Eve").assertCountEquals(2)
    }

    @Test
    fun loaderShowsWhileTheYearLoads() {
        // The same database that Room writes through.
        val database = AppDatabase.getInstance(compose.activity).openHelper.writableDatabase
        database.beginTransaction() // holds the festivals' insert back
        // The header's year label opens the year picker; calendar holds the shown date.
        compose.onNodeWithText(calendar.get(Calendar.YEAR).toString()).performClick()
        inDialog("2019").performClick()
        // The loader must still show while the open transaction holds the insert back.
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        // Ending the transaction without marking it successful rolls back only this empty
        // transaction and frees the insert.
        database.endTransaction()
        waitForFestivals()
        compose.onNodeWithText("2019").assertExists()
    }

    @Test
    fun storedYearIsReadFromRoomWithoutASecondFetch() {
        val dao = AppDatabase.getInstance(compose.activity).festivalDao()
        val year = mutableStateOf(2018)
        // runBlocking waits until the first call has stored 2018's festivals.
        runBlocking { roomhandler(compose.activity, year, calendar, mutableStateOf(true), "1") }
        val stored = dao.festivalsOfYear(2018)
        runBlocking { roomhandler(compose.activity, year, calendar, mutableStateOf(true), "1") }
        // A second call must leave the rows unchanged, compared as whole lists.
        assertEquals(stored, dao.festivalsOfYear(2018))
    }

    /**
     * Restricts the match to nodes inside a dialog, so the header's identical text is not chosen.
     */
    private fun inDialog(text: String) = compose.onNode(hasText(text) and hasAnyAncestor(isDialog()))

    /**
     * The same for dropdown popups, then clicks the option.
     */
    private fun choose(option: String) = compose.onNode(hasText(option) and hasAnyAncestor(isPopup())).performClick()

    companion object {
        // Starts the server once before the class; start returns at once if the port already
        // answers.
        @BeforeClass
        @JvmStatic
        fun startServer() = StandInServer.start()
    }
}
