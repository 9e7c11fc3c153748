/*
 * Draws a column with a bordered, full-width card above a set of totals taken from the captured
 * state's earnings list. The composer calls invoke with a Composer and change flags. If nothing
 * changed, it skips the whole group. Otherwise it opens nested replaceable groups, creates or
 * reuses one layout node, sets that node's properties, and composes the card and the totals as its
 * children. The two date strings, the coroutine scope and the sheet state only pass through to the
 * card's content. Groups and the node close in the reverse order of opening.
 */
package com.dalnotec.goupiloto.earnings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CardKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

import com.dalnotec.api.model.calcularGananciaTotal
import com.dalnotec.api.model.calcularBalanceTotal
import com.dalnotec.api.model.calcularSaldoA
import com.dalnotec.api.model.calcularSaldoF

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope

/**
 * The constructor captures every value the body reads, so changed values need a new instance; the
 * arity 2 passed to Lambda matches the two parameters of invoke.
 */
@OptIn(InternalComposeApi::class)
internal class EarningsSummaryContent(
    private val state: EarningsState,
    private val formattedStartDate: String,
    private val formattedEndDate: String,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // The body is skipped only when the masked change bits equal 0x02 and the composer allows
        // skipping; any other combination recomposes everything below.
        if ((p2 and 0x0B) != 0x02 || !p1.skipping) {
            // This trace start pairs with the traceEventEnd at the end of the body, and both sit
            // behind the same isTraceInProgress check.
            if (isTraceInProgress()) {
                traceEventStart(
                    1463397894,
                    p2,
                    -1,
                    "com.dalnotec.goupiloto.earnings.EarningsView.<anonymous>.<anonymous>.<anonymous> (EarningsView.kt:303)",
                )
            }
            val currentState = state
            val startDate = formattedStartDate
            val endDate = formattedEndDate
            val scope = coroutineScope
            val sheetState = bottomSheetState

            // Inlined Column layout: emits a layout node with a top/start column measure policy
            p1.startReplaceableGroup(-483455358)
            sourceInformation(p1, "CC(Column)P(2,3,1)77@3913L61,78@3979L133:Column.kt#2w3rfo")
            val modifier: Modifier = Modifier
            val measurePolicy: MeasurePolicy =
                ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1, 0)
            // The Layout group is nested inside the Column group, so the two endReplaceableGroup
            // calls after endNode close Layout first and then Column.
            p1.startReplaceableGroup(-1323940314)
            sourceInformation(
                p1,
                "C(Layout)P(!1,2)74@2915L7,75@2970L7,76@3029L7,77@3041L460:Layout.kt#80mrfh",
            )
            // Density, layout direction and view configuration come from composition locals, so
            // changing any of them in the surrounding composition reaches this node.
            val localDensity: CompositionLocal<Density> = LocalDensity
            sourceInformationMarkerStart(p1, 2023513938, "C:CompositionLocal.kt#9igjgp")
            val density: Density = p1.consume(localDensity)
            sourceInformationMarkerEnd(p1)
            val localLayoutDirection: CompositionLocal<LayoutDirection> = LocalLayoutDirection
            sourceInformationMarkerStart(p1, 2023513938, "C:CompositionLocal.kt#9igjgp")
            val direction: LayoutDirection = p1.consume(localLayoutDirection)
            sourceInformationMarkerEnd(p1)
            val localViewConfiguration: CompositionLocal<ViewConfiguration> = LocalViewConfiguration
            sourceInformationMarkerStart(p1, 2023513938, "C:CompositionLocal.kt#9igjgp")
            val configuration: ViewConfiguration = p1.consume(localViewConfiguration)
            sourceInformationMarkerEnd(p1)
            val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
            // materializerOf turns the modifier into a function that applies it to the node; that
            // function is invoked only after the node's properties have been set.
            val materialized: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
                LayoutKt.materializerOf(modifier)
            if (p1.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // On first composition, when inserting is true, a new node is built from the
            // constructor; on recomposition the existing node is reused instead.
            p1.startReusableNode()
            if (p1.inserting) {
                p1.createNode(constructor)
            } else {
                p1.useNode()
            }
            // Reuse is turned off while the four properties are written and turned back on before
            // the modifier and children are applied.
            p1.disableReusing()
            // Each set call passes its value together with the matching ComposeUiNode setter for
            // the node.
            val updater = Updater<ComposeUiNode>(p1)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(density, ComposeUiNode.SetDensity)
            updater.set(direction, ComposeUiNode.SetLayoutDirection)
            updater.set(configuration, ComposeUiNode.SetViewConfiguration)
            p1.enableReusing()
            materialized.invoke(SkippableUpdater<ComposeUiNode>(p1), p1, 0)
            // Everything composed in this group becomes a child of the layout node, so the card
            // and the totals stack top to bottom, aligned to the start edge.
            p1.startReplaceableGroup(2058660585)
            sourceInformationMarkerStart(p1, 276693704, "C79@4027L9:Column.kt#2w3rfo")
            // The card has a 2 dp black border and full width; its content is a tracked
            // composableLambda wrapping EarningsDetailsContent with both dates, the scope and the
            // sheet state.
            val stroke = BorderStroke(Dp(2f), Color.Black)
            CardKt.Card_F_jzlyU(
                Modifier.fillMaxWidth(),
                null,
                0L,
                0L,
                stroke,
                0.0f,
                composableLambda(
                    p1,
                    1934936845,
                    true,
                    EarningsDetailsContent(startDate, endDate, scope, sheetState),
                ),
                p1,
                1597446,
                0x2E,
            )
            // Each figure comes from a different extension function on the same earningList, and
            // either a null list or a null result gives "-"; for example, a null earningList makes
            // all four values "-".
            val gainList = currentState.earningList
            val totalGain = if (gainList != null) {
                gainList.calcularGananciaTotal() ?: "-"
            } else {
                "-"
            }
            val balanceList = currentState.earningList
            val totalBalance = if (balanceList != null) {
                balanceList.calcularBalanceTotal() ?: "-"
            } else {
                "-"
            }
            val saldoAList = currentState.earningList
            val totalA = if (saldoAList != null) {
                saldoAList.calcularSaldoA() ?: "-"
            } else {
                "-"
            }
            val saldoFList = currentState.earningList
            val totalF = if (saldoFList != null) {
                saldoFList.calcularSaldoF() ?: "-"
            } else {
                "-"
            }
            // Composed after the card inside the same column, so the totals appear below it.
            EarningTotalStats(
                totalGain,
                totalBalance,
                totalA,
                totalF,
                p1,
                0,
            )
            sourceInformationMarkerEnd(p1)
            p1.endReplaceableGroup()
            // endNode closes the node opened by startReusableNode, and only after its children's
            // group has been closed.
            p1.endNode()
            p1.endReplaceableGroup()
            p1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the group keeps what it emitted last time, so the card and the totals
            // stay exactly as they were.
            p1.skipToGroupEnd()
        }
    }
}
