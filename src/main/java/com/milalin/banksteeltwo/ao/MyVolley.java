/*
 * Volley subclass whose factory builds a request queue through the inherited newRequestQueue,
 * passing no stack and a raw resource id.
 */
package com.milalin.banksteeltwo.ao;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.milalin.banksteeltwo.R;

public class MyVolley extends Volley {

	public static RequestQueue newRequestStack(Context context) {
		return newRequestQueue(context, null, R.raw.https);
	}

}
