/*
 * Holds five bindable form fields for name, phone, email, address and note. Each starts as an
 * empty string rather than null, so bound views and readers get text from the start.
 */
package app.ui.vm;

import androidx.databinding.ObservableField;

import com.eltemex.app.core.CoreVm;

public final class ContactFormVm extends CoreVm {

    public ObservableField<String> name;

    public ObservableField<String> phone;

    public ObservableField<String> email;

    public ObservableField<String> address;

    public ObservableField<String> note;

    public ContactFormVm() {
        this.name = new ObservableField<String>("");
        this.phone = new ObservableField<String>("");
        this.email = new ObservableField<String>("");
        this.address = new ObservableField<String>("");
        this.note = new ObservableField<String>("");
    }
}
