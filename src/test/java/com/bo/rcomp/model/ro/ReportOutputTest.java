/*
 * Tests for the report-output model. Each test builds blocks in a Document > Report > Section >
 * Block chain over one DocumentSpec, fills their grids with rows of string cells, and then merges
 * rows or copies target cells into them. It checks the comparison statuses that result, how a
 * status climbs to parent elements and to the per-document map, and how hiding identical content
 * narrows the visible children, rows and columns. It also covers padding, dropping empty body
 * rows, copying, serialization and block names.
 */
package com.bo.rcomp.model.ro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Before;
import org.junit.Test;

import com.bo.rcomp.model.Status;
import com.bo.rcomp.model.rs.BlockSpec;
import com.bo.rcomp.model.rs.DocumentSpec;
import com.bo.rcomp.model.rs.Variable;
import com.bo.rcomp.model.rs.ZoneSpec;

public class ReportOutputTest {
	/**
	 * Cell ids (bids). buildSpec binds each one to its own variable, so a cell is compared by that
	 * variable's data type: COUNTRY is a string dimension, REVENUE a numeric measure, COMMENT a
	 * string detail and DAY a date-time dimension. TABLE gives the cell-id order of a three-column
	 * row.
	 */
	private static final int COUNTRY = 10, REVENUE = 11, COMMENT = 12, DAY = 13;
	private static final int[] TABLE = { COUNTRY, REVENUE, COMMENT };
	private static final short IDENTICAL = Status.COMPARE_IDENTICAL, MODIFIED = Status.COMPARE_MODIFIED;
	private static final short VTABLE = BlockSpec.BLOCK_VTABLE, XTABLE = BlockSpec.BLOCK_XTABLE, GRAPH = BlockSpec.BLOCK_GRAPH;
	private static final short HEADER = ZoneSpec.ZONE_HEADER, BODY = ZoneSpec.ZONE_BODY, FOOTER = ZoneSpec.ZONE_FOOTER;
	/**
	 * Rebuilt before each test, so the custom number format that
	 * valuesInAnotherFormatStayIdentical sets on REVENUE does not reach the other tests. Every
	 * Document that block() builds points at it.
	 */
	private DocumentSpec spec;

	@Before
	public void buildSpec() {
		spec = new DocumentSpec();
		spec.setName("Sales");
		variable(1, COUNTRY, Variable.QUALIF_DIM, Variable.DATATYPE_STRING);
		variable(2, REVENUE, Variable.QUALIF_MEASURE, Variable.DATATYPE_NUMERIC);
		variable(3, COMMENT, Variable.QUALIF_DETAIL, Variable.DATATYPE_STRING);
		variable(4, DAY, Variable.QUALIF_DIM, Variable.DATATYPE_DATETIME);
	}

	/**
	 * Registers variable varId and binds cell id bid to it in the report spec, which is the link
	 * from a cell's id to its variable's data type.
	 */
	private void variable(int varId, int bid, short qualification, short dataType) {
		Variable v = new Variable();
		v.setQualification(qualification);
		v.setDataType(dataType);
		v.setUntokenizedFormula("=[V" + varId + "]");
		spec.getVarDict().addVariable(varId, v);
		spec.getReportSpec().addCellSpec(bid, varId);
	}

	/** A block of the given type in Document > Report > Section > Block, all with the given doc id. */
	private Block block(String docId, int blockType) {
		Document doc = new Document();
		doc.setDocSpec(spec);
		Report report = new Report();
		Section section = new Section();
		Block block = new Block();
		block.setBlockType(blockType);
		// All four elements get the doc id. Element.comparisonStatusAllDocs is read by doc id in
		// aModifiedCrossTableCellMarksItsParentsAndTheDocument, so the tests that touch it each
		// use their own id.
		for (Element e : new Element[] { doc, report, section, block }) {
			e.setDocId(docId);
		}
		doc.addChild(report);
		report.addChild(section);
		section.addChild(block);
		return block;
	}

	/**
	 * Builds one CellInfo per value, taking ids from bids in order, and appends the row to grid.
	 * There may be fewer values than bids, as in row(grid, TABLE, "France"), but not more, or
	 * bids[i] overflows. A null value gives a cell holding null.
	 */
	private static Row row(Grid grid, int[] bids, String... values) {
		Row row = new Row();
		for (int i = 0; i < values.length; i++) {
			CellInfo ci = new CellInfo();
			ci.setId(bids[i]);
			ci.setValue(values[i]);
			row.setCellInfo(ci);
		}
		grid.addRow(row);
		return row;
	}

	/** Merges a one-cell source row with its target and gives the cell's status. */
	private short compare(int bid, String source, String target) {
		Grid src = block("F", VTABLE).getGrid();
		// The target row gets its own block, so the two rows never share a grid. The source grid
		// is passed to merge as its second argument.
		Row merged = row(src, new int[] { bid }, source).merge(row(block("F", VTABLE).getGrid(), new int[] { bid }, target), src);
		return merged.getCellInfo(0).getStatus();
	}

	/** A cross table of two rows compared cell by cell with a target in which one revenue changed and one is in another format. */
	private Block comparedCrossTable(String docId) {
		Block block = block(docId, XTABLE);
		Grid grid = block.getGrid();
		// The target grid belongs to a second block with the same doc id. Only its cells are used.
		Grid target = block(docId, XTABLE).getGrid();
		row(grid, TABLE, "France", "100", "ok");
		row(grid, TABLE, "Spain", "200", "ok");
		row(target, TABLE, "France", "100.00", "ok");
		row(target, TABLE, "Spain", "250", "ok");
		// Copies each target cell into the source grid with setCellInfo(r, c, cell), which
		// compares it with the cell already there. For example, France's "100" against "100.00"
		// stays identical, while Spain's "200" against "250" becomes modified.
		for (int r = 0; r < 2; r++) {
			for (int c = 0; c < 3; c++) {
				grid.setCellInfo(r, c, target.getCellInfo(r, c));
			}
		}
		return block;
	}

	@Test
	public void mergeMarksEachCellAndTheRowsHoldingChanges() {
		Grid source = block("M", VTABLE).getGrid();
		Grid target = block("M", VTABLE).getGrid();
		Row france = row(source, TABLE, "France", "100", "ok");
		Row spain = row(source, TABLE, "Spain", "200", "old");
		Row italy = row(source, TABLE, "Italy", "300", "");
		row(target, TABLE, "Italy", "", "filled");
		row(target, TABLE, "France", "100", "ok");
		row(target, TABLE, "Spain", "200", "new");

		// The target order is Italy, France, Spain, so France is found at index 1. Rows are
		// matched on the value of their first column, not on their position.
		assertEquals(1, target.findRowIndex(0, france));
		// The merged row keeps the source value in getValue and the target value in getValue2, as
		// the comment cell below shows.
		Row same = france.merge(target.getRow(1), source);
		Row changed = spain.merge(target.getRow(target.findRowIndex(0, spain)), source);
		Row emptied = italy.merge(target.getRow(target.findRowIndex(0, italy)), source);

		assertEquals(IDENTICAL, same.getComparisonStatus());
		assertEquals(IDENTICAL, same.getCellInfo(1).getStatus());
		CellInfo comment = changed.getCellInfo(2);
		assertEquals(MODIFIED, comment.getStatus());
		assertEquals("old", comment.getValue());
		assertEquals("new", comment.getValue2());
		assertEquals(MODIFIED, changed.getComparisonStatus());
		// Italy's "300" against "" counts as removed, and "" against "filled" as inserted. A
		// single non-identical cell is enough to make the whole row modified.
		assertEquals(Status.COMPARE_REMOVED, emptied.getCellInfo(1).getStatus());
		assertEquals(Status.COMPARE_INSERTED, emptied.getCellInfo(2).getStatus());
		assertEquals(MODIFIED, emptied.getComparisonStatus());

		Row outsideAGrid = row(block("M", VTABLE).getGrid(), TABLE, "Spain", "200", "old");
		// With no grid of its own, the row still merges, since the grid is passed to merge.
		outsideAGrid.setGrid(null);
		assertEquals(MODIFIED, outsideAGrid.merge(target.getRow(2), source).getCellInfo(2).getStatus());
		// A null source value against "filled" also counts as inserted, just as an empty one does.
		CellInfo filled = row(source, TABLE, "Italy", "300", null).merge(target.getRow(0), source).getCellInfo(2);
		assertEquals(Status.COMPARE_INSERTED, filled.getStatus());
		assertEquals("filled", filled.getValue2());
	}

	@Test
	public void valuesInAnotherFormatStayIdentical() {
		// Numeric cells compare on their number: "1,234.00" equals "1234.00", "12" equals "12.00",
		// but "12.05" differs from "12.5".
		assertEquals(IDENTICAL, compare(REVENUE, "1,234.00", "1234.00"));
		assertEquals(IDENTICAL, compare(REVENUE, "12", "12.00"));
		assertEquals(MODIFIED, compare(REVENUE, "50", "60"));
		assertEquals(MODIFIED, compare(REVENUE, "1,234.00", "1,334.00"));
		assertEquals(MODIFIED, compare(REVENUE, "12.05", "12.5"));
		assertEquals(IDENTICAL, compare(REVENUE, "12.5", "12.50"));
		// Date cells compare on their date, whether the year has two or four digits, in either
		// order.
		assertEquals(IDENTICAL, compare(DAY, "01/02/2024", "01/02/24"));
		assertEquals(IDENTICAL, compare(DAY, "01/02/24", "01/02/2024"));
		assertEquals(MODIFIED, compare(DAY, "01/02/2024", "01/03/2024"));
		// HTML tags and the line break do not count in a string cell.
		assertEquals(IDENTICAL, compare(COMMENT, "<b>France</b>\n", "France"));
		Grid days = block("F", VTABLE).getGrid();
		row(days, new int[] { DAY }, "01/02/2024");
		// findRowIndex follows the same date rule, so the four-digit-year row at index 0 matches
		// the two-digit-year row.
		assertEquals(0, days.findRowIndex(0, row(block("F", VTABLE).getGrid(), new int[] { DAY }, "01/02/24")));
		// Once the REVENUE cell spec carries a custom three-decimal format, the pair "12" and
		// "12.00" that was identical above counts as modified.
		spec.getReportSpec().getCellSpec(REVENUE).setCell_contentFormatNumCustom("#,##0.000");
		assertEquals(MODIFIED, compare(REVENUE, "12", "12.00"));
	}

	@Test
	public void aModifiedCrossTableCellMarksItsParentsAndTheDocument() {
		Block block = comparedCrossTable("P1");
		assertEquals(IDENTICAL, block.getGrid().getCellInfo(0, 1).getStatus());
		assertEquals(MODIFIED, block.getGrid().getCellInfo(1, 1).getStatus());
		// Walks from the block up through getParent to the root. The block, section, report and
		// document must each read modified.
		for (Element e = block; e != null; e = e.getParent()) {
			assertEquals(e.getName(), MODIFIED, e.getComparisonStatus());
		}
		// The static map holds each document's status as a string, keyed by doc id.
		assertEquals("3", Element.comparisonStatusAllDocs.get("P1"));
	}

	@Test
	public void hidingIdenticalShowsOnlyWhatChanged() {
		Block block = comparedCrossTable("H1");
		Section changed = (Section) block.getParent();
		Report report = (Report) changed.getParent();
		// The added empty Section stays identical, so it is hidden once identical content is.
		report.addChild(new Section());
		Document doc = (Document) report.getParent();

		// The false turns off showing identical content. updateVisibleIndexes must run afterwards
		// for getChildCount(false) and getChild(i, false) to count visible children only.
		doc.setComparisonStatus(IDENTICAL, false);
		doc.updateVisibleIndexes();

		assertEquals(1, report.getChildCount(false));
		assertSame(changed, report.getChild(0, false));
		Grid grid = block.getGrid();
		// With ignoreShowStatus false, the grid sizes count visible rows and columns only. Just
		// Spain's modified revenue is left, so the grid is 1 by 1 and its cell reads "250".
		grid.setIgnoreShowStatus(false);
		assertEquals(1, grid.getRowSize());
		assertEquals(1, grid.getColSize());
		assertEquals("250", grid.getRow(0).getCellInfo(0).getValue2());
	}

	@Test
	public void aComparedDocumentIsSavedAndReadBack() throws Exception {
		Document doc = (Document) comparedCrossTable("S1").getRoot();
		doc.setComparisonStatus(IDENTICAL, false);
		doc.updateVisibleIndexes();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(doc);
		out.close();

		Document read = (Document) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		// The read-back document reports isShowAll() as true, even though identical content was
		// hidden before it was written.
		assertTrue(read.isShowAll());
		assertEquals("Sales", read.getName());
		// Walks the visible first child at each level, from report to section to block. The cell's
		// two values and its status survive the round trip.
		Block block = (Block) read.getChild(0, false).getChild(0, false).getChild(0, false);
		CellInfo cell = block.getGrid().getCellInfo(1, 1);
		assertEquals("200", cell.getValue());
		assertEquals("250", cell.getValue2());
		assertEquals(MODIFIED, cell.getStatus());
	}

	@Test
	public void squareUpPadsRowsAndRemoveEmptyBodyKeepsHeaderAndFooter() {
		Grid grid = block("G", VTABLE).getGrid();
		row(grid, TABLE, "Country", "Revenue", "Comment").setRowType(HEADER);
		row(grid, TABLE, "", " ", "").setRowType(BODY);
		Row body = row(grid, TABLE, "France");
		body.setRowType(BODY);
		Row footer = row(grid, TABLE, "", "", "");
		footer.setRowType(FOOTER);

		// squareUp pads the one-cell France row to three cells. removeEmptyBody then drops the
		// body row of "", " " and "", so a single space counts as empty. The header and the
		// all-empty footer stay, which leaves three rows.
		grid.squareUp();
		assertEquals(3, body.getCount());
		grid.removeEmptyBody();
		assertEquals(3, grid.getRowSize());
		assertSame(body, grid.getRow(1));
		assertSame(footer, grid.getRow(2));
	}

	@Test
	public void copyAndRemoveEmptyBodyWhileIdenticalRowsAreHidden() {
		Grid grid = block("V", VTABLE).getGrid();
		row(grid, TABLE, "", "", "").setRowType(BODY);
		Row spain = row(grid, TABLE, "Spain", "250", "ok");
		spain.setRowType(BODY);
		spain.setStatus(MODIFIED, false);
		grid.setIgnoreShowStatus(false);
		// Even with modified rows hidden, isEmptyBody is false.
		grid.setShowMergeStatus(MODIFIED, false);
		grid.updateVisibleIndexes();
		assertFalse(grid.isEmptyBody());
		// Now modified rows are shown and identical ones hidden, and updateVisibleIndexes
		// recomputes which rows are visible.
		grid.setShowMergeStatus(MODIFIED, true);
		grid.setShowMergeStatus(IDENTICAL, false);
		grid.updateVisibleIndexes();

		Grid copy = block("V", VTABLE).getGrid();
		// Counted by its visible rows, the copy holds only Spain.
		copy.copy(grid);
		copy.setIgnoreShowStatus(false);
		assertEquals(1, copy.getRowSize());
		assertEquals("Spain", copy.getRow(0).getCellInfo(0).getValue());

		// removeEmptyBody leaves Spain as the only row, counting hidden rows too.
		grid.removeEmptyBody();
		assertEquals(1, grid.getMaxRowSize());
		assertSame(spain, grid.getRow(0));
	}

	@Test
	public void columnsAreMatchedOnTheirValuesAndInsertedWithTheirStatus() {
		Grid grid = block("C", XTABLE).getGrid();
		Grid other = block("C", XTABLE).getGrid();
		row(grid, new int[] { COMMENT, COUNTRY }, null, "France");
		row(other, new int[] { COUNTRY }, "France");
		// The column is matched on its value, "France", not on its position. Its index in grid is
		// 1.
		assertEquals(1, grid.findColIndex(other, 0, false));

		grid.setColStatus(1, MODIFIED);
		// Inserting at 0 shifts the modified column from 1 to 2, and it keeps its status. The new
		// column carries INSERTED.
		grid.insertColumn(other, 0, 0, Status.COMPARE_INSERTED);
		assertEquals(Status.COMPARE_INSERTED, grid.getColMergeStatus(0));
		assertEquals(MODIFIED, grid.getColMergeStatus(2));
	}

	@Test
	public void blockNames() {
		// id_names is static and keyed by doc id plus the block key: "N_GRAFID7" names graph 7 and
		// "N_8" table 8. Without an entry the name falls back to the type label and the id, so the
		// graph with id 8 gets "Graph 8" even though "N_8" is set.
		Element.id_names.put("N_GRAFID7", "Revenue chart");
		Element.id_names.put("N_8", "Top countries");
		assertEquals("Revenue chart", blockName(GRAPH, 7));
		assertEquals("Top countries", blockName(VTABLE, 8));
		assertEquals("Graph 8", blockName(GRAPH, 8));
		assertEquals("Cross Table 9", blockName(XTABLE, 9));
	}

	private static String blockName(int blockType, int id) {
		Block block = new Block();
		block.setBlockType(blockType);
		block.setId(id);
		block.setDocId("N");
		return block.getName();
	}
}
