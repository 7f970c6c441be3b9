// The Q&A web editor that qa-light.html and qa-dark.html load.
var MOJiNote = { editor: {} };
(function (ed) {
  var box = function () { return document.getElementById('note_editor'); };
  function exec(cmd, value) { box().focus(); document.execCommand(cmd, false, value === undefined ? null : value); report(); }
  function block() {
    var sel = window.getSelection(); if (!sel.rangeCount) return null;
    var n = sel.getRangeAt(0).startContainer;
    while (n && n !== box()) { if (n.nodeType === 1 && /^(H2|H3|P|LI|DIV)$/.test(n.nodeName)) return n; n = n.parentNode; }
    return null;
  }
  // Tells the app which formats the caret is in: callback://bold,h2,...
  function report() {
    var f = [];
    ['bold', 'italic', 'underline', 'strikeThrough', 'insertOrderedList', 'insertUnorderedList'].forEach(function (c) {
      if (document.queryCommandState(c)) f.push(c.replace('insertO', 'o').replace('insertU', 'u'));
    });
    var b = block(); if (b && (b.nodeName === 'H2' || b.nodeName === 'H3')) f.push(b.nodeName.toLowerCase());
    window.location.href = 'callback://' + encodeURIComponent(f.join(','));
  }
  ed.setBold = function () { exec('bold'); };
  ed.setItalic = function () { exec('italic'); };
  ed.setUnderline = function () { exec('underline'); };
  ed.setStrikeThrough = function () { exec('strikeThrough'); };
  ed.setOrderedList = function () { exec('insertOrderedList'); };
  ed.setUnorderedList = function () { exec('insertUnorderedList'); };
  ed.setIndent = function () { exec('indent'); };
  ed.setOutdent = function () { exec('outdent'); };
  ed.setParagraph = function () { exec('formatBlock', '<p>'); };
  ed.setHeading = function (tag) { exec('formatBlock', '<' + tag + '>'); };
  ed.setTextColor = function (color) { exec('styleWithCSS', true); exec('foreColor', color); };
  ed.getCurrentTextColor = function () {
    var c = document.queryCommandValue('foreColor') || '';
    var m = /rgba?\((\d+),\s*(\d+),\s*(\d+)/.exec(c);
    if (!m) return c;
    return '#' + [m[1], m[2], m[3]].map(function (x) { return ('0' + parseInt(x, 10).toString(16)).slice(-2); }).join('').toUpperCase();
  };
  ed.getText = function () { return box().innerText; };
  ed.setHTML = function (html) { box().innerHTML = html; };
  ed.setContenteditable = function (on) { box().setAttribute('contenteditable', on === true || on === 'true' ? 'true' : 'false'); };
  document.addEventListener('DOMContentLoaded', function () {
    box().addEventListener('input', function () {
      // The app shows this as the text length against its 500 limit.
      if (window.NoteDetail) window.NoteDetail.onTextChanged(box().innerText.replace(/\n$/, '').length);
      report();
    });
    document.addEventListener('selectionchange', function () { if (document.activeElement === box()) report(); });
    // The app queues setHTML and other calls until the page says it is ready.
    if (window.CommonJsInterface) window.CommonJsInterface.onJsLoaded();
  });
})(MOJiNote.editor);
