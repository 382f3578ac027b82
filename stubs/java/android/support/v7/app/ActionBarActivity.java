/*
 * Stand-in for the deprecated appcompat-v7 ActionBarActivity, which no registry here serves.
 */
package android.support.v7.app;

public class ActionBarActivity extends AppCompatActivity {
}
