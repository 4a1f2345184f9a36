/*
 * Checks the calendar screen's composables and month actions directly, without going through
 * navigation. Arrow and cell colours are read from a software draw of the activity: each check
 * renders content with setContent, finds a node's bounds in the semantics tree, then counts pixels
 * there with mainColor. The month actions are built and invoked at once, and the package's
 * top-level month, year, days and daystartwith values are compared afterwards. The month tests
 * first set the shared calendar so each step starts from a known month.
 */
package com.velrovan.myanmarholybible

import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.myanmarholybible.view.calendarScreen.CalendarNextArrowIcon
import com.velrovan.myanmarholybible.view.calendarScreen.CalendarPrevArrowIcon
import com.velrovan.myanmarholybible.view.calendarScreen.ChangeCalendarDateAction
import com.velrovan.myanmarholybible.view.calendarScreen.NextMonthAction
import com.velrovan.myanmarholybible.view.calendarScreen.PreviousMonthAction
import com.velrovan.myanmarholybible.view.calendarScreen.YearGridItemContent
import com.velrovan.myanmarholybible.view.calendarScreen.calendar
import com.velrovan.myanmarholybible.view.calendarScreen.current_year_format
import com.velrovan.myanmarholybible.view.calendarScreen.days
import com.velrovan.myanmarholybible.view.calendarScreen.daystartwith
import com.velrovan.myanmarholybible.view.calendarScreen.month
import com.velrovan.myanmarholybible.view.calendarScreen.monthCard
import com.velrovan.myanmarholybible.view.calendarScreen.month_number
import com.velrovan.myanmarholybible.view.calendarScreen.popup
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The rules the calendar screen rests on: arrow tints, grid cell colours, the month fields, a bad month name. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalendarRulesTest {
    /**
     * Runs before the compose rule, so the view-model factory's static is cleared before
     * MainActivity launches.
     */
    @get:Rule(order = 0)
    val freshViewModelFactory = FreshViewModelFactory()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The theme colour handed to the composables; an enabled arrow and a selected cell are
     * expected to be drawn in it.
     */
    private val theme = Color(0xFF4075CB)
    /**
     * The arrows sit on a black row, so black is left out of the pixel count and the arrow's tint
     * is what remains.
     */
    private val black = Color.Black.toArgb()

    /**
     * Finds the tagged box's bounds, draws the whole window and returns the commonest non-black
     * colour inside them.
     */
    private fun tintOf(tag: String): Int {
        val bounds = compose.onNodeWithTag(tag).bounds()
        return compose.activity.screenshot().mainColor(bounds, black)
    }

    @Test
    fun arrowsGreyAtJan2017AndDec2028AndWhileAPopupIsOpen() {
        // Held as states so that changing them recomposes both arrows; each change is followed by
        // waitForIdle before the next screenshot is read.
        val year = mutableStateOf(2017)
        var shownMonth by mutableStateOf("Jan")
        var isDark by mutableStateOf(false)
        compose.activity.setContent {
            Row(Modifier.background(Color.Black)) {
                Box(Modifier.testTag("prev")) { CalendarPrevArrowIcon(year, shownMonth, isDark, theme) }
                Box(Modifier.testTag("next")) { CalendarNextArrowIcon(year, shownMonth, isDark, theme) }
            }
        }
        // At the first year and Jan only the previous arrow greys; the next arrow keeps the theme
        // colour.
        assertEquals(Color.LightGray.toArgb(), tintOf("prev"))
        assertEquals(theme.toArgb(), tintOf("next"))
        year.value = 2028
        shownMonth = "Dec"
        compose.waitForIdle()
        // At the last year and Dec the roles swap.
        assertEquals(theme.toArgb(), tintOf("prev"))
        assertEquals(Color.LightGray.toArgb(), tintOf("next"))
        year.value = 2017 // Dec 2017: only both year and month grey an arrow
        isDark = true
        compose.waitForIdle()
        // Dark mode draws enabled arrows white instead of the theme colour.
        assertEquals(Color.White.toArgb(), tintOf("prev"))
        assertEquals(Color.White.toArgb(), tintOf("next"))
        // popup is a shared top-level state; while it is true both arrows grey whatever the month.
        popup.value = true
        compose.waitForIdle()
        assertEquals(Color.LightGray.toArgb(), tintOf("prev"))
        assertEquals(Color.LightGray.toArgb(), tintOf("next"))
        // Put back so the tests that follow see it false.
        popup.value = false
    }

    /** The card colour beside a cell's label. */
    private fun cellColor(label: String): Int {
        // The unmerged tree is searched so the label's own text node is found rather than a merged
        // parent.
        val text = compose.onNodeWithText(label, useUnmergedTree = true).bounds()
        // A strip 4 px wide ending 4 px left of the label, lying on the card behind the text and
        // away from the glyphs: for a label at left 100 it covers x 92 to 95.
        val beside = Rect(text.left - 8, text.top, text.left - 4, text.bottom)
        // 0 is fully transparent, so only drawn pixels are counted.
        return compose.activity.screenshot().mainColor(beside, 0)
    }

    @Test
    fun gridCellsArePalePastBlueSelectedAndGreyOtherwise() {
        // The year cells follow the clock, so the selected year is whichever year the test runs
        // in.
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        // The millis of a day in June 2026, handed to each monthCard; against it Jan is expected
        // pale and Oct grey.
        val june2026 = Calendar.getInstance().apply { set(2026, Calendar.JUNE, 15) }.timeInMillis
        compose.activity.setContent {
            val scope = rememberCoroutineScope()
            // One YearGridItemContent serves all three year cells, with thisYear as its selected
            // year state.
            val yearCells = YearGridItemContent(mutableStateOf(thisYear), scope, mutableStateOf(false), compose.activity)
            Row {
                // Two single-column grids share the row at weight 1f each, year cells on the left
                // and month cells on the right.
                LazyVerticalGrid(GridCells.Fixed(1), Modifier.weight(1f)) {
                    // Offsets 0, thisYear - 2017 and thisYear - 2016 give the labels 2017,
                    // thisYear and thisYear + 1, as the checks below read them.
                    items(listOf(0, thisYear - 2017, thisYear - 2016).size) { index ->
                        with(yearCells) { Content(listOf(0, thisYear - 2017, thisYear - 2016)[index]) }
                    }
                }
                LazyVerticalGrid(GridCells.Fixed(1), Modifier.weight(1f)) {
                    // Month indices 0, 7 and 9 are Jan, Aug and Oct; "Aug" is passed as the shown
                    // month.
                    items(3) { index ->
                        monthCard(2026, current_year_format, june2026, listOf(0, 7, 9)[index], month_number, {}, "Aug")
                    }
                }
            }
        }
        // The pale grey expected for past cells.
        val past = Color(0xFFE6E4E4).toArgb()
        val selected = theme.toArgb()
        val other = Color.LightGray.toArgb()
        // 2017 lies before this year, so it is past; thisYear is selected; the year after is
        // neither.
        assertEquals(past, cellColor("2017"))
        assertEquals(selected, cellColor(thisYear.toString()))
        assertEquals(other, cellColor((thisYear + 1).toString()))
        // Against June 2026, Jan is past, Aug is the shown month and Oct is later and not shown.
        assertEquals(past, cellColor("Jan"))
        assertEquals(selected, cellColor("Aug"))
        assertEquals(other, cellColor("Oct"))
    }

    @Test
    fun monthStepsSetTheLastDayIndexAndTheOpeningWeekday() {
        val year = mutableStateOf(2028)
        // calendar is a shared top-level Calendar that the actions step from; pinning it to the
        // first of January fixes the expected values.
        calendar.set(2028, Calendar.JANUARY, 1)
        NextMonthAction(Ref.IntRef().apply { element = 1 }, year, MainScope(), mutableStateOf(false), compose.activity)()
        // 2028 is a leap year, so February's 29 days give a last index of 28; January 1 is a
        // Saturday, and 31 days later February 1 falls on a Tuesday.
        assertEquals(listOf("Feb", 2028, 28, Calendar.TUESDAY), listOf(month, year.value, days, daystartwith))
        PreviousMonthAction(Ref.IntRef().apply { element = 1 }, year, MainScope(), mutableStateOf(false), compose.activity)()
        // Stepping back restores January: its 31 days give index 30, and it opens on a Saturday.
        assertEquals(listOf("Jan", 2028, 30, Calendar.SATURDAY), listOf(month, year.value, days, daystartwith))
    }

    @Test
    fun changeDateWithAMonthNameOutsideMonthlistShowsDecemberOfTheYearBefore() {
        val year = mutableStateOf(2026)
        calendar.set(2026, Calendar.MAY, 1)
        // "Sept" is passed with the year as an offset from 2017, here 9 for 2026.
        ChangeCalendarDateAction(year, MainScope(), mutableStateOf("Sept"), mutableStateOf(2026 - 2017), mutableStateOf(false), compose.activity) {}()
        // Expected: December of the year before, with index 30 for its 31 days.
        assertEquals(listOf("Dec", 2025, 30), listOf(month, year.value, days))
    }
}
