/*
 * Compares two small report outputs, before and after a migration, with the model's own calls:
 * rows are matched on their country and merged, and each cell's values and status are printed.
 *
 *   mvn -B package && java -cp target/rcomp.jar examples/CompareReports.java
 */
import com.bo.rcomp.model.ro.Block;
import com.bo.rcomp.model.ro.CellInfo;
import com.bo.rcomp.model.ro.Document;
import com.bo.rcomp.model.ro.Grid;
import com.bo.rcomp.model.ro.Report;
import com.bo.rcomp.model.ro.Row;
import com.bo.rcomp.model.ro.Section;
import com.bo.rcomp.model.rs.BlockSpec;
import com.bo.rcomp.model.rs.DocumentSpec;
import com.bo.rcomp.model.rs.Variable;

public class CompareReports {
	/**
	 * Indexed by the status codes from getComparisonStatus and getStatus, so a code outside 0 to 5
	 * throws ArrayIndexOutOfBoundsException.
	 */
	static final String[] STATUS = { "", "inserted", "removed", "modified", "identical", "unknown" };
	/**
	 * The c-th value of a table row gets cell id CELL_IDS[c], so a row of more than two values
	 * throws.
	 */
	static final int[] CELL_IDS = { 10, 11 };

	public static void main(String[] args) {
		DocumentSpec spec = new DocumentSpec();
		spec.setName("Sales by country");
		addVariable(spec, 1, CELL_IDS[0], Variable.QUALIF_DIM, Variable.DATATYPE_STRING);
		addVariable(spec, 2, CELL_IDS[1], Variable.QUALIF_MEASURE, Variable.DATATYPE_NUMERIC);

		Grid before = table(spec, new String[][] { { "France", "1,200.00" }, { "Spain", "800.00" }, { "Italy", "500.00" } });
		// Against the rows before, Italy's 500 equals 500.00, France's revenue changed, and
		// Spain's emptied revenue counts as removed.
		Grid after = table(spec, new String[][] { { "Italy", "500" }, { "France", "1,250.00" }, { "Spain", "" } });

		for (int i = 0; i < before.getRowSize(); i++) {
			Row row = before.getRow(i);
			// findRowIndex matches on column 0, the country, so the after table's row order does
			// not matter.
			Row merged = row.merge(after.getRow(after.findRowIndex(0, row)), before);
			System.out.println("Row " + i + ": " + STATUS[merged.getComparisonStatus()]);
			for (int c = 0; c < merged.getCount(); c++) {
				CellInfo cell = merged.getCellInfo(c);
				// getValue holds the before value and getValue2 the after value.
				System.out.printf("  %-10s -> %-10s %s%n", cell.getValue(), cell.getValue2(), STATUS[cell.getStatus()]);
			}
		}
	}

	/** The variable varId, shown in the cells with id cellId. */
	static void addVariable(DocumentSpec spec, int varId, int cellId, short qualification, short dataType) {
		Variable v = new Variable();
		v.setQualification(qualification);
		v.setDataType(dataType);
		v.setUntokenizedFormula("=[Var" + varId + "]");
		spec.getVarDict().addVariable(varId, v);
		spec.getReportSpec().addCellSpec(cellId, varId);
	}

	/** A vertical table of the given rows, in its own Document > Report > Section > Block. */
	static Grid table(DocumentSpec spec, String[][] rows) {
		Document doc = new Document();
		doc.setDocSpec(spec);
		Report report = new Report();
		Section section = new Section();
		Block block = new Block();
		block.setBlockType(BlockSpec.BLOCK_VTABLE);
		doc.addChild(report);
		report.addChild(section);
		section.addChild(block);
		for (String[] values : rows) {
			Row row = new Row();
			for (int c = 0; c < values.length; c++) {
				CellInfo cell = new CellInfo();
				cell.setId(CELL_IDS[c]);
				cell.setValue(values[c]);
				row.setCellInfo(cell);
			}
			block.getGrid().addRow(row);
		}
		return block.getGrid();
	}
}
