// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): a Button.
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends LabelWrapper {
}
