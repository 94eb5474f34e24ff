/*
 * Common base of the request managers, whose finishRequest ends their work.
 */
package com.milalin.banksteeltwo.ao;

public interface IBaseAO {

	void finishRequest();
}
