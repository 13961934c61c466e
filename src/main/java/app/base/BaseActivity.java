package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The common parent of the screens that the shared tasks and permission dialogs act on.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
