/*
 * Empty serializable base type with only a no-argument constructor.
 */
package beans;

import java.io.Serializable;

@SuppressWarnings({ "serial" })
public class BaseBean implements Serializable {

	public BaseBean() {
	}
	    	
}
