package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the intro screens.
 */
public class BaseActivity extends AppCompatActivity {
}
