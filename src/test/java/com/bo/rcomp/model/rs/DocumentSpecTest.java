/*
 * Checks the DocumentSpec lookups: a cell id leads to its variable through the report spec,
 * data-provider names are found by a numeric or a string key, a variable's DP key names its
 * provider, and a query finds its result by key.
 */
package com.bo.rcomp.model.rs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class DocumentSpecTest {
	@Test
	public void looksUpVariablesDataProvidersAndQueryResults() {
		DocumentSpec spec = new DocumentSpec();
		Variable revenue = new Variable();
		spec.getVarDict().addVariable(2, revenue);
		// A second variable under id 2 does not replace the first: cell 11 still leads to revenue.
		spec.getVarDict().addVariable(2, new Variable());
		spec.getReportSpec().addCellSpec(11, 2);
		assertSame(revenue, spec.getVariableFromBid(11));
		assertNull(spec.getVariableFromBid(12));

		DataProviders dps = spec.getDataProviders();
		dps.addDataProvider("3", "Sales");
		assertEquals("Sales", dps.getDPName(3));
		assertEquals("Sales", dps.getDPName("3"));
		assertNull(dps.getDPName(4));
		// The five-argument addVariable sets id 5 and DP key 3, which leads back to the provider
		// "Sales".
		spec.getVarDict().addVariable(5, "Revenue", 3, "f", "=f");
		assertEquals(5, spec.getVarDict().getVariable(5).getId());
		assertEquals("Sales", dps.getDPName(spec.getVarDict().getVariable(5).getDPKey()));

		Query query = new Query();
		QueryResult result = new QueryResult("k1");
		query.addQueryResult(result);
		assertSame(result, query.getQueryResultByKey("k1"));
	}
}
